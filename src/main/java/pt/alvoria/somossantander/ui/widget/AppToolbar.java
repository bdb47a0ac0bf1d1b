/*
 * Toolbar that inflates its own layout and exposes setters for the views in that layout: a back
 * area, a title or logo, a subtitle, a count text and an action image on the right. The
 * constructor creates the binding that every setter reads. In the layout editor only the plain
 * layout is inflated and no binding is kept. Some setters keep pairs of views in step: showing the
 * logo hides the title, and setting a non-empty subtitle shows it.
 */
package pt.alvoria.somossantander.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.databinding.ToolbarBinding;

public class AppToolbar extends Toolbar {
    private ToolbarBinding binding;

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        if (isInEditMode()) {
            inflater.inflate(R.layout.app_toolbar, this);
            return;
        }

        // Inflates the layout through its generated binding and attaches the views as children of
        // this toolbar.
        binding = ToolbarBinding.inflate(inflater, this, true);
    }

    public void enableBackButton(OnClickListener listener) {
        setBackButtonVisible(true);
        setBackButtonListener(listener);
    }

    public void setBenefitsVisible(boolean visible) {
        binding.rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLogoVisible(boolean visible) {
        // Shows the title or the logo, never both: true shows the logo and hides the title, false
        // does the reverse.
        binding.titleView.setVisibility(visible ? GONE : VISIBLE);
        binding.logoView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setActionVisible(boolean visible) {
        binding.rightImageLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackButtonListener(OnClickListener listener) {
        binding.backLayout.setOnClickListener(listener);
    }

    public void setBenefits(int benefits) {
        // A negative count leaves the text and its visibility unchanged. For example, 3 shows "3"
        // and makes the text visible, while -1 changes nothing.
        if (benefits >= 0) {
            binding.rightText.setVisibility(VISIBLE);
            binding.rightText.setText(String.valueOf(benefits));
        }
    }

    public void setSubtitle(String subtitle) {
        binding.subtitleView.setText(subtitle);

        // The text is set first, then a null or empty subtitle is hidden with GONE so it takes no
        // space.
        if (subtitle != null && !subtitle.isEmpty()) {
            binding.subtitleView.setVisibility(VISIBLE);
        } else {
            binding.subtitleView.setVisibility(GONE);
        }
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Resolves the resource to a String and passes it to the String overload below, so the
        // text goes into the layout's title view and not the toolbar's own title.
        setTitle(getResources().getString(resId));
    }

    public void setToolbarColor(int color) {
        binding.rootLayout.setBackgroundColor(color);
    }

    public void setBackButtonVisible(boolean visible) {
        binding.backLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        binding.titleView.setText(title);
    }

    public void setActionButton(@DrawableRes int resource, OnClickListener listener) {
        binding.rightImage.setImageResource(resource);
        binding.rightImageLayout.setOnClickListener(listener);
        // The action area is made visible only after its image and listener are in place.
        setActionVisible(true);
    }
}
