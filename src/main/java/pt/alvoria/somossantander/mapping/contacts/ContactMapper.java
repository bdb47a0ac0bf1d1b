/*
 * Maps a contact DTO to a Contact, filling gaps with fixed defaults and turning the photo into a
 * URL through the shared ThumbnailStringMapper. mapList applies the same mapping to each element
 * in order, and ContactsGroupMapper uses it for group members.
 */
package pt.alvoria.somossantander.mapping.contacts;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.contacts.Contact;
import pt.alvoria.somossantander.data.networking.responses.commercial.ThumbnailDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactDto;
import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.mapping.commercial.ThumbnailStringMapper;

@Singleton
public final class ContactMapper implements Mapper<ContactDto, Contact> {
	private final ThumbnailStringMapper thumbnailMapper;

	public List<Contact> mapList(List<ContactDto> values) {
		Intrinsics.checkParameterIsNotNull(values, "values");
		return MapperKt.mapList(this, values);
	}

	@Override
	public Contact map(ContactDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		Integer id = value.getId();
		int contactId;
		if (id != null) {
			contactId = id.intValue();
		} else {
			// A null id becomes -1, since the contact id is held as a primitive int.
			contactId = -1;
		}

		String name = value.getName();
		if (name == null) {
			name = "";
		}

		String phone = value.getPhone();
		String email = value.getEmail();
		String address = value.getAddress();
		Boolean availableForMeetings = value.getAvailableForMeetings();
		// Null availability counts as not available for meetings.
		boolean available = availableForMeetings != null ? availableForMeetings.booleanValue() : false;
		ThumbnailDto photo = value.getPhoto();
		// A null photo, or one with no smartphone-size URL, leaves the photo URL null.
		return new Contact(contactId, name, phone, email, address, available, photo != null ? this.thumbnailMapper.map(photo) : null);
	}

	public ContactMapper(ThumbnailStringMapper thumbnailDtoStringMapper) {
		Intrinsics.checkParameterIsNotNull(thumbnailDtoStringMapper, "thumbnailDtoStringMapper");
		this.thumbnailMapper = thumbnailDtoStringMapper;
	}
}
