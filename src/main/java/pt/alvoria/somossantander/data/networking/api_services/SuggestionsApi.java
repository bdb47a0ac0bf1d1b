/*
 * One POST that sends a suggestion; the configured converter serialises the request body, and the
 * reply is a BaseResponse holding a Boolean.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.remote.request.suggestion.SendSuggestionRequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SuggestionsApi {

    @POST("sugestions/send")
    Single<Response<BaseResponse<Boolean>>> sendSuggestion(@Body SendSuggestionRequestBody requestBody);

}
