/*
 * Flattens a contacts response into one list of ContactsGroup values. Each DTO group is mapped by
 * ContactsGroupMapper in response order. The response's top-level contacts, mapped by
 * ContactMapper, are appended last as a single group that has no name and is not a manager group.
 */
package pt.alvoria.somossantander.mapping.contacts;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.contacts.Contact;
import pt.alvoria.somossantander.data.business.models.contacts.ContactsGroup;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsGroupDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class ContactsMapper
implements Mapper<ContactsDto, List<? extends ContactsGroup>> {
	private final ContactsGroupMapper groupMapper;
	private final ContactMapper contactMapper;

	@Override
	public List<ContactsGroup> map(ContactsDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		ArrayList<ContactsGroup> result = new ArrayList<>();
		Iterable<ContactsGroupDto> groups = value.getGroups();
		// A null groups field adds nothing, so a response with neither groups nor contacts gives
		// an empty list.
		if (groups != null) {
			for (ContactsGroupDto group : groups) {
				result.add(this.groupMapper.map(group));
			}
		}

		Iterable<ContactDto> contacts = value.getContacts();
		// A null contacts field adds no extra group, but an empty list still adds an unnamed group
		// with no contacts. Example: two groups and three loose contacts give three groups, and
		// the last one holds those three contacts.
		if (contacts != null) {
			ArrayList<Contact> mappedContacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
			for (ContactDto contact : contacts) {
				mappedContacts.add(this.contactMapper.map(contact));
			}

			// Contacts outside any group are collected into an unnamed group.
			result.add(new ContactsGroup((String) null, mappedContacts, false));
		}

		return result;
	}

	public ContactsMapper(ContactsGroupMapper contactsGroupDtoDomainMapper, ContactMapper contactDtoDomainMapper) {
		Intrinsics.checkParameterIsNotNull(contactsGroupDtoDomainMapper, "contactsGroupDtoDomainMapper");
		Intrinsics.checkParameterIsNotNull(contactDtoDomainMapper, "contactDtoDomainMapper");
		this.groupMapper = contactsGroupDtoDomainMapper;
		this.contactMapper = contactDtoDomainMapper;
	}
}
