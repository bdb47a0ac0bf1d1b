/*
 * Feeds NotificationService messages built as Firebase RemoteMessage bundles and checks what it
 * posts through NotificationManager. receive builds one bundle per message and hands it to a newly
 * created service. Tests find each notification by a tag made of the package name, an underscore
 * and the message id, with id 0. The text is the title and body joined by a newline. The content
 * intent of a notification targets SplashActivity, which starts another screen and finishes.
 */
package pt.alvoria.somossantander.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.external.notifications.NotificationService;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;

/** J17: a pushed message becomes a notification whose tap starts the app at the splash. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() {
        // The splash screen reached from a notification talks to this server, so it starts once
        // for the class.
        Backend.server();
    }

    /**
     * Title and body go under the notification keys that RemoteMessage reads. Leaving out both
     * makes a data-only message. Each call creates a new service instance.
     */
    private static void receive(String id, String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/geral");
        // The message id becomes part of the notification tag, so distinct ids give distinct
        // notifications.
        bundle.putString("google.message_id", id);
        if (title != null) bundle.putString("gcm.notification.title", title);
        if (body != null) bundle.putString("gcm.notification.body", body);
        bundle.putString("link", "https://www.example.org/novidade");
        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void aMessageShowsANotificationThatOpensTheApp() {
        receive("m1", "Novidade", "Abra a app");
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // For id "m1" the tag is the package name followed by "_m1", and the notification id is 0.
        Notification notification = shadowOf(manager).getNotification(context.getPackageName() + "_m1", 0);
        assertNotNull(notification);
        // Title "Novidade" and body "Abra a app" give the text "Novidade\nAbra a app".
        assertEquals("Novidade\nAbra a app", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent returns the intent wrapped in the PendingIntent without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Intent[] next = new Intent[1];
        // The splash starts its next screen later, so the test polls for it. A one-slot array
        // holds the intent because a lambda cannot assign a local variable.
        Backend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMessageHasItsOwnNotificationAndOnlyDataShowsNone() throws Exception {
        receive("m2", null, "Sem titulo");
        receive("m3", "Outro", null);
        receive("m4", null, null);
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Three messages arrive but only two notifications exist, because m4 had neither a title
        // nor a body.
        assertEquals(2, shadowOf(manager).size());
        assertEquals("Sem titulo", shadowOf(manager).getNotification(context.getPackageName() + "_m2", 0)
                .extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With no body the text still ends in the newline, "Outro\n". With no title, as for m2,
        // only the body shows, without a leading newline.
        assertEquals("Outro\n", shadowOf(manager).getNotification(context.getPackageName() + "_m3", 0)
                .extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // tapping one notification leaves the other able to open the app
        shadowOf(manager).getNotification(context.getPackageName() + "_m2", 0).contentIntent.send();
        // The shadow's isCanceled reports whether m3's PendingIntent was cancelled after m2's was
        // sent.
        assertFalse(shadowOf(shadowOf(manager).getNotification(context.getPackageName() + "_m3", 0).contentIntent).isCanceled());
    }
}
