/*
 * Reads the holiday list and checks an app version, forwarding each call to UtilsRemoteSource and
 * returning its Single unchanged.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.VersionStatus;
import pt.alvoria.somossantander.remote.UtilsRemoteSource;

public class VersionRepository {
    private final UtilsRemoteSource dataSource;

    @Inject
    public VersionRepository(UtilsRemoteSource dataSource) {
        this.dataSource = dataSource;
    }

    public Single<List<String>> getHolidays() {
        return dataSource.getHolidays();
    }

    /**
     * version and platform are forwarded as given, without checks.
     */
    public Single<VersionStatus> getVersionStatus(String version, String platform) {
        return dataSource.checkAppVersion(version, platform);
    }
}
