/*
 * Response envelope whose data payload is a single String value.
 */
package pt.alvoria.somossantander.data.networking.responses;

public class UsefulInfoIdResponse extends BaseResponse<String> {

}
