package pt.alvoria.somossantander.ui.helpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the video id in a YouTube link (youtu.be/ID, youtube.com/watch?v=ID, /embed/ID, /v/ID,
 * /shorts/ID).
 */
public final class YoutubeHelper {

    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/))([A-Za-z0-9_-]{11})");

    private YoutubeHelper() {
    }

    /**
     * Returns null when the url is null or holds no video id.
     */
    public static String extractVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
