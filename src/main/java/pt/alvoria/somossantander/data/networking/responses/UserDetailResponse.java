/*
 * Typed response envelope whose data payload is one UserDetail object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.UserDetail;

public class UserDetailResponse extends BaseResponse<UserDetail> {
}
