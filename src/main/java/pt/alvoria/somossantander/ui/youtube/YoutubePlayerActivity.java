/*
 * Plays a YouTube video full screen, taking the video id from the intent extra "youtubeVideoId"
 * that both start methods set. onCreate initializes the player view and loads the video once the
 * player is ready. If initialization fails, handleInitializationFailure picks a dialog by the
 * result's name. A missing service leads to a dialog offering the store, and a disabled service
 * leads to a plain error dialog; either dialog finishes the activity from its buttons. Any other
 * failure result shows no dialog and leaves the activity open.
 */
package pt.alvoria.somossantander.ui.youtube;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import pt.alvoria.somossantander.R;

public class YoutubePlayerActivity extends YouTubeBaseActivity {

    private String videoId;

    /**
     * Neither back nor an outside touch closes this dialog, so the user must pick a button, and
     * both buttons end the activity.
     */
    private void showStoreDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg).setCancelable(false).setTitle(getResources().getString(R.string.youtube_player_dialog_title)).setPositiveButton(R.string.lbl_ok, (dialog, id) -> {
            try {

                // The web store address is tried first; if no app can open it, the market: scheme
                // is used instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=youtube&c=apps")));

            } catch (ActivityNotFoundException unused) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=youtube&c=apps")));
            }
            finish();
        }).setNegativeButton(R.string.lbl_cancel, (dialog, id) -> {
            dialog.dismiss();
            finish();
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        // Both start methods store their url argument under this key, and the value is then passed
        // to loadVideo as a video id.
        videoId = getIntent().getExtras().getString("youtubeVideoId");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        YouTubePlayerView playerView = findViewById(R.id.youtubePlayer);
        playerView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                YoutubePlayerActivity.this.handleInitializationFailure(youTubeInitializationResult);
            }
        });
    }

    /**
     * Launches from a fragment using the fragment's context; the overload below does the same from
     * an activity.
     */
    public static void start(Fragment activity, final String url) {
        Intent intent = new Intent(activity.getContext(), YoutubePlayerActivity.class);
        intent.putExtra("youtubeVideoId", url);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, final String url) {
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        intent.putExtra("youtubeVideoId", url);
        activity.startActivity(intent);
    }

    private void handleInitializationFailure(YouTubeInitializationResult youTubeInitializationResult) {
        String name = youTubeInitializationResult.name();
        // choice stays 65535 when the name matches neither case, so no dialog is shown. The hash
        // test only narrows the check, and equals confirms the actual name.
        char choice = 65535;
        int hashCode = name.hashCode();
        if (hashCode != 419242214) {
            if (hashCode == 1351328156 && name.equals("SERVICE_MISSING")) {
                choice = 0;
            }
        } else if (name.equals("SERVICE_DISABLED")) {
            choice = 1;
        }
        if (choice == 0) {
            showStoreDialog(getResources().getString(R.string.youtube_error_service_missing));
        } else if (choice == 1) {
            showErrorDialog(getResources().getString(R.string.youtube_error_service_disabled));
        }
    }

    private void showErrorDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg).setTitle(getResources().getString(R.string.youtube_player_dialog_title)).setCancelable(false).setPositiveButton(R.string.lbl_ok, (dialog, id) -> {
            dialog.dismiss();
            finish();
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
