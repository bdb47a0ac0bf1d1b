/*
 * Lays out one item view per category on an arc layout and plays an entrance animation that grows
 * each item out of the center icon. Data goes from setCategories through the presenter and back
 * into addCategoryViews. Clicks go from each item view through the presenter to the registered
 * listener. setupBinding must run before any of these, since it creates the binding and hands this
 * view to the presenter. animateChildren builds one animator per child and plays them one after
 * another.
 */
package pt.alvoria.somossantander.ui.home.categories;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.databinding.CategoriesViewBinding;
import pt.alvoria.somossantander.ui.helpers.animation.PropertyValuesHolders;
import pt.alvoria.somossantander.ui.helpers.animation.ViewAnimations;

public class CategoriesView extends BaseDialogView<CategoriesViewBinding> implements CategoryItemView.CategoryItemListener, CategoriesContract {

    @Inject CategoriesPresenter presenter;
    @Inject ViewAnimations animationHelper;

    private CategoriesViewBinding binding;

    public CategoriesView(Context context) {
        super(context);
    }

    /**
     * Always animates, with an end callback that does nothing.
     */
    public void animateChildrenIn() {
        animateChildren(true, () -> {});
    }


    @Override
    public void addCategoryViews(List<Category> categories) {
        // Each view is inserted at index i, so child order follows list order, and i is the
        // position reported back on a click. Views of an earlier list are dropped first.
        binding.arcLayout.removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            CategoryItemView categoryItemView = new CategoryItemView(getContext());
            categoryItemView.bind(category, i, this);
            binding.arcLayout.addView(categoryItemView, i);
        }
    }

    /**
     * The presenter copies the list and calls back into addCategoryViews within this call, so the
     * children exist once it returns.
     */
    public void setCategories(List<Category> categories) {
        presenter.setCategories(categories);
    }

    public void setCategoriesListener(CategoriesPresenter.CategoriesListener listener) {
        presenter.setListener(listener);
    }

    /**
     * The binding is assigned before the presenter gets this view, because the presenter's
     * callback addCategoryViews reads binding.arcLayout.
     */
    @Override protected void setupBinding(LayoutInflater inflater) {
        binding = CategoriesViewBinding.inflate(inflater, this, true);
        // The layout binds to the presenter itself as its model.
        binding.setModel(presenter);
        presenter.setView(this);
    }

    @Override protected int getLayout() {
        return R.layout.view_categories;
    }

    @Override public void onCategoryClicked(Category item, int position) {
        presenter.onCategoryClicked(item, position);
    }

    public interface AnimationEndListener {
        void onEnd();
    }

    public void animateChildren(boolean animationEnabled, AnimationEndListener listener) {
        // With no categories, or when animationEnabled is false, nothing runs and the end callback
        // is never called, so a caller must not rely on onEnd in those cases.
        if (!presenter.hasCategories()) return;
        ViewGroup section = binding.arcLayout;
        List<Animator> animators = new ArrayList<>();
        if (animationEnabled) {
            // The section is shown before the children are animated, since each child is hidden as
            // its animator is created.
            section.setVisibility(VISIBLE);
            int N = section.getChildCount();
            // createChildAnimator resets each child to its hidden, collapsed state as it is
            // called. All children therefore vanish before the set starts and then reappear one at
            // a time.
            for (int i = 0; i < N; ++i) {
                View child = section.getChildAt(i);
                animators.add(createChildAnimator(child));
            }

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.onEnd();
                    }
                }
            });
            // Sequential play makes the total time the child count times one short duration; for 5
            // children that is five short animations back to back.
            animatorSet.playSequentially(animators);
            animatorSet.start();
        }
    }

    // The child starts collapsed and hidden at the center icon, then grows back into its own place.
    private Animator createChildAnimator(View child) {
        // The offset moves the child onto the icon. For example, an icon at x = 300 and a child at
        // x = 100 give translationX 200, and the animation then brings it back to 0.
        float centerX = binding.iconSantanderNavigation.getX() - child.getX();
        float centerY = binding.iconSantanderNavigation.getY() - child.getY();
        child.setScaleX(0);
        child.setScaleY(0);
        child.setTranslationX(centerX);
        child.setTranslationY(centerY);
        child.setAlpha(0F);

        PropertyValuesHolder scaleXValues = PropertyValuesHolders.scaleXValues(0F, 1F);
        PropertyValuesHolder scaleYValues = PropertyValuesHolders.scaleYValues(0F, 1F);
        PropertyValuesHolder translationXValues = PropertyValuesHolders.translationXValues(centerX, 0F);
        PropertyValuesHolder translationYValues = PropertyValuesHolders.translationYValues(centerY, 0F);
        PropertyValuesHolder alphaValues = PropertyValuesHolders.alphaValues(0F, 1F);

        Animator animator = ObjectAnimator.ofPropertyValuesHolder(child, scaleXValues, scaleYValues,
                                                                  translationXValues, translationYValues,
                                                                  alphaValues);

        animator.setInterpolator(new DecelerateInterpolator());
        // Each child uses the platform's short animation time from config_shortAnimTime.
        animator.setDuration(child.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return animator;
    }
}
