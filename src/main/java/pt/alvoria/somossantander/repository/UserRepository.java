package pt.alvoria.somossantander.repository;

import h.b.b;
import h.b.m;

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

    /**
     * The session is saved with the username passed in here, not with one read from the returned
     * details.
     */
    public m<UserDetail> fetchUserDetail(String username) {

        sessionManager.getPrefs();

        return dataSource.getUserDetails(username)
                .c(details ->
                        sessionManager.saveSession(details, username)
                );
    }

    /**
     * isLoggedIn is read when this method is called, not later. A session that starts afterwards
     * does not change the returned result.
     */
    public b ensureLoggedIn() {
        if (sessionManager.isLoggedIn()){
            return b.b();
        }else {
            return b.a(new Exception("No token!"));
        }
    }

}
