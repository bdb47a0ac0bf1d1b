package pt.alvoria.somossantander.remote;

import h.b.m;
import h.b.t.g_2;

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

    public m<UserDetail> getUserDetails(String idEmployee) {
        // The lambda ignores its error argument and calls getUserDetails with the same idEmployee,
        // so both endpoints must accept that id.
        return loginApi.getUserDetails2(idEmployee).c(error ->
                loginApi.getUserDetails(idEmployee))
                .a(errorTransformer())
                .b((g_2<UserDetailResponse, UserDetail>) BaseResponse::getData);
    }

}
