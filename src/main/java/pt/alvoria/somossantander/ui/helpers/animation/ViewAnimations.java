/*
 * Runs view animations whose durations come from the platform's animation-time resources, read
 * through the Resources the constructor takes from the context. animateScaleDown shrinks an image
 * and lifts it by starting two animator sets at once. crossFade fades one view in and another out
 * over the short animation time. fadeIn and fadeOut both work through the view's
 * ViewPropertyAnimator, and fadeIn clears the listener that fadeOut leaves on it.
 */
package pt.alvoria.somossantander.ui.helpers.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class ViewAnimations {
    private final Resources resources;

    public void animateScaleDown(ImageView imageView) {
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        // A single target value makes the animator start from the view's current scale, so
        // repeated calls stay at 0.6 instead of shrinking further.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.6f);
        scaleX.setInterpolator(interpolator);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.6f);
        scaleY.setInterpolator(interpolator);

        // The lift is a quarter of the current height: a 200 px image moves up 50 px. Before
        // layout the height is 0, so the image only scales.
        float translationY = -(0.5f * imageView.getHeight() / 2);
        ObjectAnimator translate = ObjectAnimator.ofFloat(imageView, "translationY", translationY);
        playTogether(scaleX, scaleY, translate);
    }

    public void fadeOut(final View view, int duration) {
        view.animate().alpha(0.0f).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // If another animation, such as fadeIn, replaced this one before alpha
                        // reached 0, the view keeps its visibility.
                        if (view.getAlpha() == 0.0f) {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void playTogether(ObjectAnimator scaleXAnimator,
                              ObjectAnimator scaleXAnimator1,
                              ObjectAnimator translationYAnimator) {
        int duration = resources.getInteger(android.R.integer.config_longAnimTime);
        scaleXAnimator.setDuration(duration);
        scaleXAnimator1.setDuration(duration);
        translationYAnimator.setDuration(duration);

        // The scale pair and the translation run in separate sets started back to back, so all
        // three begin together with the same long duration.
        AnimatorSet scaleSet = new AnimatorSet();
        AnimatorSet translationSet = new AnimatorSet();
        scaleSet.play(scaleXAnimator).with(scaleXAnimator1);
        translationSet.play(translationYAnimator);
        scaleSet.start();
        translationSet.start();
    }

    public ViewAnimations(Context context) {
        this.resources = context.getResources();
    }

    public void crossFade(final View from, final View to) {
        int duration = resources.getInteger(android.R.integer.config_shortAnimTime);
        // Both fades start together: to becomes visible at once, while from is set GONE only when
        // its own fade completes.
        fadeIn(to, duration);
        fadeOut(from, duration);
    }

    public void fadeIn(View view, int duration) {
        // A hidden view is made fully transparent before it is shown, so it fades in from 0 rather
        // than appearing at its old alpha. An already visible view fades from its current alpha.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
        }
        // view.animate() returns the same animator for a given view, so setListener(null) drops
        // any fadeOut listener that would otherwise hide the view when this fade ends.
        view.animate().alpha(1.0f).setDuration(duration)
                .setListener(null);
    }

}
