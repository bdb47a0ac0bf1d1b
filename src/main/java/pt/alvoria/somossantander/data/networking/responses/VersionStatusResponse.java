/*
 * Response envelope, returned by UtilsApi.checkVersion, whose payload is VersionStatus.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.VersionStatus;

public class VersionStatusResponse extends BaseResponse<VersionStatus> {
}
