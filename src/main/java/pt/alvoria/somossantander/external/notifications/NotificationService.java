/*
 * Receives Firebase Cloud Messaging messages and shows those that carry a notification payload as
 * a local notification. onMessageReceived joins the payload's title and body into one text and
 * passes it, with the message id, to showNotification. showNotification builds an expandable
 * notification that opens SplashActivity when tapped.
 */
package pt.alvoria.somossantander.external.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.logging.Logger;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;

public class NotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Logger.debug("From: %s", message.getFrom());
        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();
            // The title and body are joined with a newline, and a missing part becomes empty:
            // title "A" with body null gives "A\n", and title null with body "B" gives "B".
            body = (title == null ? "" : title + "\n") + (body == null ? "" : body);
            // Nothing is shown unless message.getData() is non-null.
            if (message.getData() != null) {
                showNotification(body, message.getMessageId());
            }

        }
    }

    private void showNotification(String message, String id) {

        Intent intent = new Intent(this, SplashActivity.class);
        // Tapping opens SplashActivity. Each notification tag gets its own request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (getPackageName() + "_" + id).hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification);
        notificationBuilder.setContentTitle(getString(R.string.notification_title));
        notificationBuilder.setContentText(message);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.primaryDark));
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        notificationBuilder.setStyle(style);
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The tag is the package name, "_" and the message id, and the id is always 0, so a
        // message with the same id replaces the earlier notification instead of adding another.
        notificationManager.notify(getPackageName() + "_" + id, 0, notificationBuilder.build());
    }
}
