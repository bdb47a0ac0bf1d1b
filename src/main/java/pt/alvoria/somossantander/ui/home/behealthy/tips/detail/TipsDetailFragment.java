/*
 * Dialog view for the detail of a single tip, bound to TipsDetailPresenter. setupBinding inflates
 * the layout, sets the presenter as the binding's view model, attaches this view and gives the
 * error view the analytics manager. navigateBack hands the stored metadata to the detail listener,
 * if one is set.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;
import pt.alvoria.somossantander.databinding.BeHealthyTipsDetailBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.BeHealthyTipsMetadataView;

public class TipsDetailFragment extends BaseDialogView<BeHealthyTipsDetailBinding> implements TipsDetailView, BeHealthyTipsMetadataView.Listener {

    @Inject
    TipsDetailPresenter presenter;

    @Inject
    AnalyticsManager analytics;

    private TipsDetailListener detailListener;
    private BeHealthyTipsMetadata metadata;

    @Override
    public void navigateBack() {
        // With no listener set, navigating back has no effect.
        if (this.detailListener != null) {
            this.detailListener.onMetadataSelected(metadata);
        }
    }

    public interface TipsDetailListener {
        void onMetadataSelected(BeHealthyTipsMetadata metadata);
    }

    public void setBeHealthyTipsDetailListener(TipsDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = BeHealthyTipsDetailBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.attachView(this);
        binding.errorView.setAnalyticsManager(analytics);
        // Nested scrolling is turned off on the scroll view so that it does not pass scroll events
        // to an enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_tips_detail;
    }

    public TipsDetailFragment(Context context) {
        super(context);
    }
}
