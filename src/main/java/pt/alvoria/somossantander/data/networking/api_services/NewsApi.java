/*
 * Retrofit declaration of the news endpoints: a paged list, a detail by id, and like and dislike
 * calls.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.LikeChangeResponse;
import pt.alvoria.somossantander.data.networking.responses.NewsDetailResponse;
import pt.alvoria.somossantander.data.networking.responses.NewsListResponse;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsApi {

    @GET("news/list")
    Single<Response<NewsListResponse>> getItems(@Query("skip") int skip,
                                           @Query("take") int take);

    @GET("news/detail/{id}")
    Single<Response<NewsDetailResponse>> getNewsDetail(@Path("id") long id);

    /**
     * Like is a POST and dislike is a DELETE, each on its own path with the id as a path segment;
     * both return a LikeChangeResponse.
     */
    @POST("news/like/{id}")
    Single<Response<LikeChangeResponse>> likeNews(@Path("id") long id);

    @DELETE("news/dislike/{id}")
    Single<Response<LikeChangeResponse>> dislikeNews(@Path("id") long id);

}
