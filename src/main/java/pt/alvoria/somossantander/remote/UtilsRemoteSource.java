/*
 * Wraps UtilsApi for the app version check and the holiday list. Both calls go through
 * errorTransformer and unwrap the data field of the BaseResponse.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.VersionStatus;
import pt.alvoria.somossantander.data.networking.api_services.UtilsApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

@Singleton
public class UtilsRemoteSource extends BaseRemoteSource {
    private final UtilsApi api;

    @Inject
    public UtilsRemoteSource(UtilsApi api) {
        this.api = api;
    }

    public Single<VersionStatus> checkAppVersion(String currentVersion, String platform) {
        // currentVersion and platform are sent as given, and the emitted VersionStatus is whatever
        // the server returns for that pair.
        return api.checkVersion(currentVersion, platform)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    public Single<List<String>> getHolidays() {
        // Emits the holidays as strings without parsing them.
        return api.getHolidays()
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }
}
