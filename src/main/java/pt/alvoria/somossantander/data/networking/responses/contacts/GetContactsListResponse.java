/*
 * Typed response envelope whose BaseResponse payload is a ContactsDto.
 */
package pt.alvoria.somossantander.data.networking.responses.contacts;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

public final class GetContactsListResponse extends BaseResponse<ContactsDto> {
}
