/*
 * Typed response envelope whose BaseResponse payload is a ContactsSearchResultsDto.
 */
package pt.alvoria.somossantander.data.networking.responses.users;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

public final class ContactsSearchBaseResponse extends BaseResponse<ContactsSearchResultsDto> {
}
