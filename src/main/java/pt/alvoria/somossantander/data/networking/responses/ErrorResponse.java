/*
 * Response envelope carrying a plain String as its data payload.
 */
package pt.alvoria.somossantander.data.networking.responses;

public class ErrorResponse extends BaseResponse<String> {
}
