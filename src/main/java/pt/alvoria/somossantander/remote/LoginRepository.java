/*
 * Loads a UserDetail for an employee id through LoginApi, trying getUserDetails2 first and falling
 * back to getUserDetails when it fails.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.data.networking.api_services.LoginApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.UserDetailResponse;

@Singleton
public class LoginRepository extends BaseRemoteSource {

    private final LoginApi loginApi;

    @Inject
    LoginRepository(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    public Single<UserDetail> getUserDetails(String idEmployee) {
        // Any error from the first call triggers the fallback, and errorTransformer is composed
        // after it, so only the fallback's failure reaches the transformer.
        return loginApi.getUserDetails2(idEmployee).onErrorResumeNext(error ->
                loginApi.getUserDetails(idEmployee))
                .compose(errorTransformer())
                .map((Function<UserDetailResponse, UserDetail>) BaseResponse::getData);
    }

}
