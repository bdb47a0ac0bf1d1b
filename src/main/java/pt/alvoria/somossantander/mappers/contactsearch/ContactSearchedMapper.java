/*
 * Converts one contact search result from its network form into the domain ContactSearched. A
 * missing username or full name becomes the empty string, and a profile picture path gets the host
 * from ServerSetting.host prepended to it. Organic unit and direction pass through unchanged, even
 * when null.
 */
package pt.alvoria.somossantander.mappers.contactsearch;

import java.util.List;

import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;
import pt.alvoria.somossantander.data.networking.responses.users.ContactSearchedDto;

public final class ContactSearchedMapper implements Mapper<ContactSearchedDto, ContactSearched> {

    @Override
    public ContactSearched map(ContactSearchedDto value) {
        // str is first the empty fallback and is then reused for the full name, so the username
        // check must run before fullName overwrites it. With a null username and full name "Ana",
        // username becomes "" and str becomes "Ana".
        String str = "";
        String username = value.getUsername();
        if (username == null) {
            username = str;
        }
        String fullName = value.getFullName();
        if (fullName != null) {
            str = fullName;
        }
        String organicUnit = value.getOrganicUnit();
        String direction = value.getDirection();
        String profilePicture = value.getProfilePicture();
        // A null picture stays null. A non-null path is joined directly after the host, with no
        // separator added here.
        if (profilePicture != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(ServerSetting.host("https://media.example", ""));
            sb.append(profilePicture);
            profilePicture = sb.toString();
        }
        return new ContactSearched(username, str, organicUnit, direction, profilePicture);
    }

    public List<ContactSearched> mapAll(List<ContactSearchedDto> values) {
        return Mapper.DefaultImpls.mapAll(this, values);
    }
}
