/*
 * One tappable category entry that shows a name, a benefit count and a colored swatch. bind fills
 * it, and setActive toggles its highlight.
 */
package pt.alvoria.somossantander.ui.home.categories;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.databinding.CategoriesItemBinding;

public class CategoryItemView extends FrameLayout {

    private CategoriesItemBinding binding;

    public CategoryItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // In edit mode binding stays null, so bind and setActive work only in a running app.
        if (isInEditMode()) {
            inflater.inflate(R.layout.view_categories_item, this);
        } else {
            binding = CategoriesItemBinding.inflate(inflater, this, true);
        }
    }

    public void setActive(boolean active) {
        binding.view.setVisibility(active ? VISIBLE : GONE);
        // When active, the indicator view shows and the label is fully opaque. When inactive, the
        // indicator is hidden and the label is dimmed to 60%.
        binding.labelText.setAlpha(active ? 1 : 0.6f);
    }

    public void bind(final Category category, int position, final CategoryItemListener listener) {
        // A tap reports the category and the position given at bind time. A null listener makes
        // taps do nothing.
        setOnClickListener(view -> {
            if (listener != null)
                listener.onCategoryClicked(category, position);
        });
        binding.labelText.setText(category.getName());
        binding.textView.setText(String.valueOf(category.getBenefits()));

        // The swatch is recolored only when its background is a GradientDrawable. The category
        // color must be a string that Color.parseColor accepts.
        if (binding.frameLayout.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) binding.frameLayout.getBackground())
                    .setColor(Color.parseColor(category.getColor()));
        }
    }

    public interface CategoryItemListener {
        void onCategoryClicked(Category category, int position);
    }
}
