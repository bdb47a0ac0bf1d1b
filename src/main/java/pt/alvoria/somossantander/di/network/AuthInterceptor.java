/*
 * Adds the stored user token to outgoing OkHttp requests. A request that lacks a single
 * "x-user-token" header gets the token from UserPreferences attached before it proceeds; otherwise
 * it passes through untouched.
 */
package pt.alvoria.somossantander.di.network;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pt.alvoria.somossantander.prefs.UserPreferences;

@Singleton
final class AuthInterceptor implements Interceptor {

    private final UserPreferences tokenStorage;

    @Inject
    AuthInterceptor(UserPreferences tokenStorage) {
        this.tokenStorage = tokenStorage;
    }

    // Adds the stored user token unless the request already carries exactly one.
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        // OkHttp returns an empty list for an absent header, so both zero headers and two or more
        // take the else branch, where addHeader appends rather than replaces.
        boolean hasUserToken = request.headers("x-user-token") != null
                && request.headers("x-user-token").size() == 1;
        if (hasUserToken) {
            response = chain.proceed(request);
        } else {
            String token = tokenStorage.getUserToken();
            // Stays null only when no token is stored, so the unmodified request is sent below and
            // chain.proceed runs once on every path.
            response = null;
            if (token != null) {
                Request.Builder builder = request.newBuilder();
                builder.addHeader("x-user-token", token);
                Request secureRequest = builder.build();
                response = chain.proceed(secureRequest);
            }

            if (response == null) {
                response = chain.proceed(request);
            }
        }

        return response;
    }
}
