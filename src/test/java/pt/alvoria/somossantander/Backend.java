package pt.alvoria.somossantander;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.prefs.UserPreferences;
import server.StandInServer;

/** Test support: the stand-in server on a free loopback port, the app's setting pointed at it, a saved session. */
public final class Backend {
    public static final String TOKEN = "ANA-SILVA-00001-TOKEN-TESTE";
    private static final Path DATA = Paths.get("stubs/server/data");
    private static StandInServer server;

    /** Starts the server once for the JVM and points the app's hosts at it (before the app is created). */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = new StandInServer(DATA);
            System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + server.start(0));
        }
        return server;
    }

    /** Saves the session that a sign-in with the token would save, with that user's details from the server's data. */
    public static void signIn(Context context, String token) throws IOException {
        JsonArray users = JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve("users.json")), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement user : users) {
            if (token.equals(user.getAsJsonObject().get("token").getAsString())) {
                UserDetail detail = new Gson().fromJson(user.getAsJsonObject().get("user"), UserDetail.class);
                new UserPreferences(context).saveSession(detail, token);
                return;
            }
        }
        throw new IllegalArgumentException("no such user: " + token);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
