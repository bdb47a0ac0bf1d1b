/*
 * Maps a contact group DTO to a ContactsGroup, mapping its members through ContactMapper.mapList.
 * The name is passed through as is, a missing contacts list becomes an empty list, and a missing
 * manager flag counts as false.
 */
package pt.alvoria.somossantander.mapping.contacts;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.contacts.Contact;
import pt.alvoria.somossantander.data.business.models.contacts.ContactsGroup;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsGroupDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class ContactsGroupMapper implements Mapper<ContactsGroupDto, ContactsGroup> {
	private final ContactMapper contactMapper;

	@Override
	public ContactsGroup map(ContactsGroupDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String name = value.getName();
		List<ContactDto> contactDtos = value.getContacts();
		List<Contact> contacts;
		// Member order and count follow the DTO's list, and each member gets ContactMapper's
		// defaults for missing fields.
		if (contactDtos == null || (contacts = this.contactMapper.mapList(contactDtos)) == null) {
			contacts = CollectionsKt.emptyList();
		}

		Boolean managerGroup = value.isManagerGroup();
		boolean isManagerGroup = managerGroup != null ? managerGroup.booleanValue() : false;
		return new ContactsGroup(name, contacts, isManagerGroup);
	}

	/**
	 * The contact mapper is required, and a null argument is rejected.
	 */
	public ContactsGroupMapper(ContactMapper contactDtoDomainMapper) {
		Intrinsics.checkParameterIsNotNull(contactDtoDomainMapper, "contactDtoDomainMapper");
		this.contactMapper = contactDtoDomainMapper;
	}
}
