/*
 * Maps an organic unit detail DTO to an OrganicUnitDetail. It copies the address fields as given
 * and maps the members with ContactSearchedMapper through the mapAll list helper.
 */
package pt.alvoria.somossantander.mapping.contacts;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;
import pt.alvoria.somossantander.data.networking.responses.contacts.organicunit.OrganicUnitDetailDto;
import pt.alvoria.somossantander.data.networking.responses.users.ContactSearchedDto;
import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;

@Singleton
public final class OrganicUnitDetailMapper
implements Mapper<OrganicUnitDetailDto, OrganicUnitDetail> {
	private final ContactSearchedMapper searchedMapper;

	@Override
	public OrganicUnitDetail map(OrganicUnitDetailDto value) {
		Intrinsics.checkParameterIsNotNull(value, "value");
		String name = value.getName();
		// A missing name becomes an empty string, while the three address fields may stay null.
		if (name == null) {
			name = "";
		}

		String address = value.getAddress();
		String addressLine1 = value.getAddressLine1();
		String addressLine2 = value.getAddressLine2();
		List<ContactSearchedDto> memberDtos = value.getMembers();
		List<ContactSearched> members;
		// A null members list, or a null result from mapAll, is replaced by an empty list, so the
		// detail always gets a list.
		if (memberDtos == null || (members = this.searchedMapper.mapAll(memberDtos)) == null) {
			members = CollectionsKt.emptyList();
		}

		return new OrganicUnitDetail(name, address, addressLine1, addressLine2, members);
	}

	/**
	 * The searched-contact mapper is required, and a null argument is rejected before the field is
	 * set.
	 */
	public OrganicUnitDetailMapper(ContactSearchedMapper contactSearchedDtoDomainMapper) {
		Intrinsics.checkParameterIsNotNull(contactSearchedDtoDomainMapper, "contactSearchedDtoDomainMapper");
		this.searchedMapper = contactSearchedDtoDomainMapper;
	}
}
