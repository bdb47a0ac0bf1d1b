/*
 * Response envelope, returned by UserApi.getUserInfo, whose payload is UserInfo.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.UserInfo;

public class UserInfoResponse extends BaseResponse<UserInfo> {

}
