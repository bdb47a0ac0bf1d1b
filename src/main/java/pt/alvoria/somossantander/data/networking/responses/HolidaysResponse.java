/*
 * Response envelope, returned by UtilsApi.getHolidays, whose payload is a String list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

public class HolidaysResponse extends BaseResponse<List<String>> {
}
