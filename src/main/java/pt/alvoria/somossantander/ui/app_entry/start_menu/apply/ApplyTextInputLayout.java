package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

import pt.alvoria.somossantander.R;

/**
 * The {@link TextInputLayout} for the Form.
 * It controls the Email text's background.
 * The border color of the text field varies as the following:
 * When there is an error in the field: Red
 * When an email is valid: Green
 * When no error is present and the field doesn't match the validation pattern: Gray (no color)
 */
public class ApplyTextInputLayout extends TextInputLayout {

    /**
     * Error takes priority over validity. setHasError does not redraw, so the border changes only
     * on the next setValid, setError or drawable-state change.
     */
    private Context context;

    private boolean hasError;

    private boolean valid;

    public ApplyTextInputLayout(Context context) {
        super(context);
        this.context = context;
    }

    public ApplyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ApplyTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        updateBorder();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Re-applies the border whenever the drawable state changes, so focus and state changes
        // keep the red/green/gray choice.
        updateBorder();
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        updateBorder();
    }

    private void updateBorder() {
        final EditText editText = getEditText();
        // Before an EditText is attached there is nothing to style.
        if (editText == null) {
            return;
        }

        if (hasError) {
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_red_border));
        } else if (valid) {
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_green_border));
        } else {
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_text_border));
        }
    }
}
