/*
 * Subclasses the Firebase instance ID service only to override token refresh with an empty
 * handler.
 */
package pt.alvoria.somossantander.external.notifications;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class RefreshTokenService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Refreshed tokens are not handled.
    }

}
