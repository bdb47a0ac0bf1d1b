/*
 * Retrofit declaration of the about-us endpoints: the menu list, a topic detail by id, and a
 * multipart application upload.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import pt.alvoria.somossantander.data.networking.responses.AboutMenuListResponse;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.TopicDetailResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StartMenuApi {

    @GET("aboutus/list")
    Single<Response<AboutMenuListResponse>> getAboutUsItems();

    @GET("aboutus/detail/{topicId}")
    Single<Response<TopicDetailResponse>> getTopicDetail(@Path("topicId") long topicId);

    @Multipart
    @POST("aboutus/apply")
    Single<Response<BaseResponse>> uploadFile(@Query("name") String name,
                                                @Query("email") String email,
                                                @Query("position") String position,
                                                @Part MultipartBody.Part file);
}
