/*
 * Response envelope whose data payload is a single Boolean value.
 */
package pt.alvoria.somossantander.data.networking.responses;

public class LikeChangeResponse extends BaseResponse<Boolean> {

}
