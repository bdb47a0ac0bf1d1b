package pt.alvoria.somossantander.ui.helpers.logout;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLPeerUnverifiedException;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.remote.error.MappingException;
import pt.alvoria.somossantander.remote.error.MessageException;
import pt.alvoria.somossantander.remote.error.WrappedException;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;

/**
 * Turns an authorisation error (a 401, which the remote sources map to MappingException) into a
 * logout: the session is cleared and an Intent to the sign-in screen goes out on
 * getLogoutEvents(), for the activities to start. Without a session there is nothing to log out
 * of, so a second error of the same kind emits nothing.
 */
@Singleton
public class LogoutHandler {

    private final Context context;
    private final UserPreferences userPreferences;
    private final PublishRelay<Intent> logoutEvents = PublishRelay.create();

    @Inject
    public LogoutHandler(Context context, UserPreferences userPreferences) {
        this.context = context;
        this.userPreferences = userPreferences;
    }

    public Observable<Intent> getLogoutEvents() {
        return logoutEvents;
    }

    public Observable<Intent> getIntents() {
        return logoutEvents;
    }

    public void handleError(Throwable error) {
        if (error instanceof MappingException && userPreferences.isLoggedIn()) {
            userPreferences.clearSession();
            Intent intent = SignInActivity.createIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            logoutEvents.accept(intent);
        }
    }

    public void onError(Throwable error) {
        handleError(error);
    }

    public void handle(Throwable error) {
        handleError(error);
    }

    public void report(Throwable error) {
        handleError(error);
    }

    /**
     * Handles the error as handleError does and returns the message to show for it.
     */
    public String getErrorMessage(Throwable error) {
        handleError(error);
        if (error instanceof MessageException && !TextUtils.isEmpty(error.getMessage())) {
            return error.getMessage();
        } else if (error instanceof WrappedException) {
            return context.getString(R.string.error_connection);
        } else if (error instanceof SSLPeerUnverifiedException) {
            return context.getString(R.string.error_ssl);
        }
        return context.getString(R.string.error_generic);
    }
}
