/*
 * Response envelope whose data payload is a list of plain strings.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

public class InfosTypesResponse extends BaseResponse<List<String>> {
}
