/*
 * Typed response envelope whose data payload is a Survey list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.Survey;

public  class SurveyListResponse extends BaseResponse<List<Survey>> {
}
