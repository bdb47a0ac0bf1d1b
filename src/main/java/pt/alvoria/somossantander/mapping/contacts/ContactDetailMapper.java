/*
 * Copies a contact detail DTO into a ContactDetail. Most fields pass through unchanged, a username
 * is required, and a profile picture path is turned into a full URL on the ServerSetting host.
 */
package pt.alvoria.somossantander.mapping.contacts;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;
import pt.alvoria.somossantander.data.networking.responses.contacts.details.ContactDetailDto;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class ContactDetailMapper implements Mapper<ContactDetailDto, ContactDetail> {
	@Override
	public ContactDetail
	map(ContactDetailDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String email = value.getEmail();
		String name = value.getName();
		String mobilePhone = value.getMobilePhone();
		String phoneNumber = value.getPhoneNumber();
		String extensionNumber = value.getExtensionNumber();
		String username = value.getUsername();
		// username is the only field that must be present. A null value throws
		// NullPointerException, and no ContactDetail is built.
		if (username == null) {
			Intrinsics.throwNpe();
			throw null;
		}

		String fullName = value.getFullName();
		String organicUnit = value.getOrganicUnit();
		String direction = value.getDirection();
		String profilePicture = value.getProfilePicture();
		String profilePictureUrl;
		// A missing picture stays null rather than becoming a URL made of the host alone.
		if (profilePicture == null) {
			profilePictureUrl = null;
		} else {
			profilePictureUrl = ServerSetting.host("https://cms.example", "") + profilePicture;
		}

		return new ContactDetail(email, name, mobilePhone, phoneNumber, extensionNumber, username, fullName, organicUnit, direction, profilePictureUrl);
	}
}
