/*
 * Typed response envelope whose data payload is one SurveyCount object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.SurveyCount;

public  class SurveyCountResponse extends BaseResponse<SurveyCount> {
}
