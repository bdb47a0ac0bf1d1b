/*
 * Custom view inside each event card. bind attaches the injected view model to the binding, makes
 * this view the view model's listener, and builds an EventMetadata from the item's id, dates, time
 * flag, color and district for the nested metadata view. Taps go from the binding through the view
 * model into this view. The view then collapses or flips the card and forwards selections and
 * sign-up links to the WeekItemListener. The flipped flag and the icon and label alphas are reset
 * on every bind, because a recycled row would otherwise keep the previous item's state.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.data.business.models.academy.EventMetadata;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.databinding.BeHealthyWeekItemBinding2;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment.WeekItemListener;

public class BeHealthyWeekItemView extends BaseDialogView<BeHealthyWeekItemBinding2> implements BeHealthyWeekItemListener {
    @Inject
    BeHealthyWeekItemViewModel viewModel;

    @Inject
    AnalyticsManager analytics;

    /**
     * itemBinding, weekItem and listener are only assigned in bind, so every click handler assumes
     * bind has already run.
     */
    private BeHealthyWeekItemBinding2 itemBinding;
    private BeHealthyWeekItem weekItem;
    private WeekItemListener listener;
    /**
     * True after the first expand tap, while the sign-up label is showing. resetState clears it.
     */
    private boolean flipped;

    public BeHealthyWeekItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(BeHealthyWeekItem categoryItem, BeHealthyWeekItemBinding2 binding, WeekItemListener listener) {
        this.listener = listener;
        this.weekItem = categoryItem;
        this.itemBinding = binding;
        binding.setViewModel(viewModel);
        viewModel.setListener(this);
        viewModel.setItem(categoryItem);

        EventMetadata metadata = new EventMetadata(categoryItem.getId(),
                categoryItem.getDateTimeStart(),
                categoryItem.getDateTimeEnd(),
                categoryItem.showTime(),
                categoryItem.getCategoryColor(),
                categoryItem.getDistrict());

        // The metadata block has its own view and view model, so it is bound separately through
        // its nested sub-binding.
        itemBinding.metadataBinding.metadataView.bind(metadata, itemBinding.metadataBinding);

        // Restores the collapsed look before display, since a recycled row may still show the
        // label from a flipped card.
        resetState();

        // The icon gets the higher elevation (3 against 2), so it draws above the label where the
        // two overlap.
        ViewCompat.setElevation(itemBinding.iconView, 3f);
        ViewCompat.setElevation(itemBinding.labelView, 2f);
    }


    private void resetState() {
        flipped = false;
        // A duration of 0 applies the alpha at once instead of fading. The icon becomes fully
        // visible and the label fully hidden.
        itemBinding.iconView.animate().alpha(1f).setDuration(0).start();
        itemBinding.labelView.animate().alpha(0f).setDuration(0).start();
    }

    @Override
    public void onItemClick(BeHealthyWeekItem item) {
        // Collapses the card before forwarding, so it is not left flipped when the selection is
        // handled.
        resetState();
        this.listener.onItemSelected(item);
    }

    @Override
    public void onSignUpClick() {
        resetState();
        if (this.listener != null) {
            // Tracks the event with the label's current text and the item title. The sign-up URL
            // is then turned into a page URL by WebUrls.pageUrl before it reaches the listener.
            analytics.trackEvent("NewsDetails", itemBinding.labelView.getText().toString(), weekItem.getTitle());
            this.listener.onLinkSelected(WebUrls.pageUrl(weekItem.getSignUpUrl()));
        }
    }

    @Override
    public void onExpandClick() {
        // First tap reveals the sign-up label, a second tap triggers the sign-up
        if (!flipped) {
            flipped = true;
            // The icon fades out over 50 ms while the label fades in over the same 50 ms further
            // down.
            itemBinding.iconView.animate().alpha(0f).setDuration(50).start();
            // The label slides in from one parent width to the right (x from 1.0 to 0.0 relative
            // to the parent) over 500 ms, speeding up as it goes. setFillAfter keeps it at its end
            // position once the animation finishes.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setDuration(500);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setFillAfter(true);
            itemBinding.labelView.animate().alpha(1f).setDuration(50).start();
            itemBinding.labelView.startAnimation(animation);
        } else {
            onSignUpClick();
        }
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {

    }
}
