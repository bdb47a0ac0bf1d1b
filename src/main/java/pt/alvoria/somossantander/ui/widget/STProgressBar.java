/*
 * Image view that acts as a spinner: it shows the loading icon and rotates it whenever it is
 * visible. Construction sets the icon and starts the rotation. setVisibility restarts the
 * animation when the view becomes visible and clears it when the view becomes invisible or gone.
 */
package pt.alvoria.somossantander.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import pt.alvoria.somossantander.R;

public class STProgressBar extends ImageView {
    public STProgressBar(Context context) {
        super(context);
        initialize();
    }

    public STProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public STProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setImageResource(R.drawable.ic_loading);
        startSpinning();
    }

    private void startSpinning() {
        // Loads a fresh rotation animation on each call, so showing the view again restarts the
        // spin from the beginning.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_loading);
        startAnimation(animation);
    }

    @Override
    public void setVisibility(int visibility) {
        // Runs before super.setVisibility, so the animation state is already updated when the new
        // visibility takes effect. Values other than these three only change the visibility.
        switch (visibility) {
            case VISIBLE:
                startSpinning();
                break;
            case INVISIBLE:
            case GONE:
                clearAnimation();
                break;
        }
        super.setVisibility(visibility);
    }
}
