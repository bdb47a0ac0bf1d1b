/*
 * Fetches user details into the stored session and reports login state, both through
 * UserPreferences. fetchUserDetail saves the session in doOnSuccess, so nothing is stored when the
 * request fails.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.remote.LoginRepository;

@Singleton
public class UserRepository {
    private final LoginRepository dataSource;
    private final UserPreferences sessionManager;

    @Inject
    UserRepository(LoginRepository dataSource, UserPreferences sessionManager) {
        this.dataSource = dataSource;
        this.sessionManager = sessionManager;
    }

    public Single<UserDetail> fetchUserDetail(String username) {

        sessionManager.getPrefs();

        // doOnSuccess runs before downstream subscribers receive the details.
        return dataSource.getUserDetails(username)
                .doOnSuccess(details ->
                        sessionManager.saveSession(details, username)
                );
    }

    /**
     * isLoggedIn is read when this method is called, not on subscribe, so a login made later
     * leaves an already returned Completable unchanged.
     */
    public Completable ensureLoggedIn() {
        if (sessionManager.isLoggedIn()){
            return Completable.complete();
        }else {
            return Completable.error(new Exception("No token!"));
        }
    }

}
