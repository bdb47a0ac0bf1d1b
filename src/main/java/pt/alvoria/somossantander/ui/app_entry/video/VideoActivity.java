/*
 * Plays one video full-screen from a URL passed in the launching Intent. A static start method
 * packs the URL as an extra, onCreate validates it, shows a spinner until the player is prepared,
 * and starts playback through a media controller whose visibility shows or hides the system bars.
 * The playback position is saved in onSaveInstanceState and restored by seeking in onCreate.
 * Rotation re-applies the player's layout rules, and Back returns the position and play state to
 * the caller as the activity result.
 */
package pt.alvoria.somossantander.ui.app_entry.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.databinding.VideoBinding;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.widget.MediaControllerPlus;

public class VideoActivity extends BaseActivity<VideoBinding> {

    /**
     * Supplies the playable address: onCreate hands the player the URL returned by getProxyUrl,
     * not the raw extra.
     */
    @Inject com.danikula.videocache.HttpProxyCacheServer urlResolver;
    /**
     * Source of logout events; each emitted Intent is started from this activity for as long as
     * the subscription lives.
     */
    @Inject LogoutHandler navigator;

    /**
     * The extra key must match the one onCreate reads; a null or empty URL still launches, but
     * onCreate then shows the error dialog and never starts the player.
     */
    public static void start(final Context context, final String videoUrl) {
        final Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("VIDEO_URL", videoUrl);
        context.startActivity(intent);
    }

    public static void start(final Fragment fragment, final String videoUrl) {
        final Intent intent = new Intent(fragment.getContext(), VideoActivity.class);
        intent.putExtra("VIDEO_URL", videoUrl);
        fragment.startActivity(intent);
    }

    /**
     * Runs synchronously from onConfigurationChanged, not posted. It assumes the VideoView's
     * parent is a RelativeLayout, because it casts the layout params to that type.
     */
    private static class OrientationLayoutUpdater implements Runnable {

        private Configuration configuration;
        private VideoView videoView;

        public OrientationLayoutUpdater(final Configuration configuration,
                                        final VideoView videoView) {
            this.configuration = configuration;
            this.videoView = videoView;
        }

        @Override
        public void run() {
            switch (configuration.orientation) {
                case Configuration.ORIENTATION_PORTRAIT: {
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    // Passing 0 to addRule removes the rule, so portrait undoes the edge alignment
                    // that landscape adds.
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    videoView.setLayoutParams(params);
                    break;
                }

                // Landscape keeps the centring and also pins the view to both side edges of the
                // parent.
                case Configuration.ORIENTATION_LANDSCAPE: {
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    videoView.setLayoutParams(params);
                    break;
                }
            }
        }
    }

    @Override
    protected TransitionAnimation getTransition() {
        return TransitionAnimation.FADE;
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // Read before super.onBackPressed finishes the activity, while the player still holds its
        // state.
        int currentPos = binding.videoView.getCurrentPosition();
        returnIntent.putExtra("VIDEO_CURRENT_POSITION", currentPos);
        boolean isPlaying = binding.videoView.isPlaying();
        returnIntent.putExtra("VIDEO_IS_PLAYING", isPlaying);
        setResult(Activity.RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        new OrientationLayoutUpdater(configuration, binding.videoView).run();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // Both early returns leave the player unconfigured and show only the error dialog.
        if(intent == null) {
            showError("Intent is null when launching " + VideoActivity.class.getSimpleName());
            return;
        }

        final String url = intent.getStringExtra("VIDEO_URL");
        if(TextUtils.isEmpty(url)) {
            showError("VideoModel url is null or empty when launching " + VideoActivity.class.getSimpleName());
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        // The spinner stays visible until the player reports it is prepared.
        binding.videoView.setOnPreparedListener(mp -> binding.progressBar.setVisibility(View.GONE));

        final Uri videoUri = Uri.parse(urlResolver.getProxyUrl(url));
        binding.videoView.setVideoURI(videoUri);

        final MediaControllerPlus controller = new MediaControllerPlus(this);
        // Tied to the controller's visibility: system bars appear with the controls and go
        // full-screen when the controls hide.
        controller.setOnVisibilityChangeListener(isVisible -> {
            if(isVisible) showSystemUi(); else hideSystemUi();
        });
        controller.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(controller);

        // Define o ponto de início do vídeo
        int currentPos = savedInstanceState != null ? savedInstanceState.getInt("VIDEO_CURRENT_POSITION", -1) : -1;
        // -1 means no saved position, so a fresh launch starts at 0. After a recreation, for
        // example at 42000 ms, the player seeks there before start.
        if (currentPos != -1) binding.videoView.seekTo(currentPos);
        binding.videoView.start();

        // LogoutHandler
        disposeOnDestroy(navigator.getLogoutEvents().subscribe((io.reactivex.functions.Consumer<Intent>) this::startActivity));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Milliseconds as reported by the player; onCreate reads the same key back from the
        // restored bundle.
        outState.putInt("VIDEO_CURRENT_POSITION", binding.videoView.getCurrentPosition());
    }

    @Override
    protected void setupBinding2(VideoBinding binding) {
        this.binding = binding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    private void showError(final String logMessage) {
        ErrorReporter.logWithoutTag(logMessage);
        showMessageDialog(R.string.error_video_title, R.string.error_video_message);
    }

    private void hideSystemUi() {
        // Sets the fullscreen flag alone, which replaces any other visibility flags already on the
        // decor view.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void showSystemUi() {
        // Clears every flag that hideSystemUi set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
