/*
 * Error panel showing a message, an image, a progress bar and a retry button, with optional
 * analytics. Setup inflates the layout, tints the progress bar red and applies the message and
 * image from XML attributes. setError and showWebError pick a message and report a ShowError
 * event. The retry listener reports the click before forwarding it. All tracking is skipped until
 * setAnalyticsManager supplies a manager. In the layout editor only the plain layout is inflated,
 * with no binding.
 */
package pt.alvoria.somossantander.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.databinding.ErrorViewBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.remote.error.WrappedException;

public class ErrorView extends FrameLayout {
    private AnalyticsManager analyticsManager;
    private ErrorViewBinding binding;

    public ErrorView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    public void initialize(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(context);

        if (isInEditMode()) {
            inflater.inflate(R.layout.view_error, this);
            return;
        }

        binding = ErrorViewBinding.inflate(inflater, this, true);

        Drawable loadingDrawable = binding.errorProgressBar.getIndeterminateDrawable();
        // MULTIPLY blends the indeterminate drawable's colours with red.
        loadingDrawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);


        // With the one-argument constructor attrs is null, so values can only come from defStyle
        // and the theme. Either read below may then return null, and the layout defaults stay.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ErrorView, defStyle, 0);

        // Index 1 of the styleable array is read as the message text and index 0 as the image.
        String messageText = attributes.getString(1);
        if (messageText != null)
            binding.errorViewMessageTextView.setText(messageText);

        Drawable image = attributes.getDrawable(0);
        if (image != null)
            binding.errorImageView.setImageDrawable(image);

        // The TypedArray must be recycled once both values have been read.
        attributes.recycle();
    }

    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public void setButtonListener(OnClickListener listener) {
        // Wraps the caller's listener so the click is tracked before the listener runs. Replaces
        // any earlier wrapper.
        binding.errorRetryButton.setOnClickListener(view -> {
            reportButtonClick();
            listener.onClick(view);
        });
    }

    public void setError(Throwable t) {
        // A WrappedException gets the connection message and the "InternetError" label. Any other
        // throwable gets the generic message and "GenericError".
        if (t instanceof WrappedException) {
            trackEvent("Error", "ShowError", "InternetError");
            setTitle(R.string.error_connection);
        } else {
            trackEvent("Error", "ShowError", "GenericError");
            setTitle(R.string.error_generic);
        }
    }

    private void reportButtonClick() {
        // Uses the button's current text as the event label.
        if (analyticsManager != null)
            analyticsManager.trackEvent("Error", "ButtonClick", binding.errorRetryButton.getText().toString());
    }

    private void setTitle(@StringRes int id) {
        binding.errorViewMessageTextView.setText(id);
    }

    private void trackEvent(String category, String action, String label) {
        if (analyticsManager != null)
            analyticsManager.trackEvent(category, action, label);
    }

    public void showWebError() {
        // Uses the same generic label as setError but shows the web-specific message.
        trackEvent("Error", "ShowError", "GenericError");
        setTitle(R.string.error_web);
    }
}
