/*
 * Acts as the row view for one information entry. Instead of inflating its own layout, it adopts
 * the binding made by the list adapter and sets the injected InfoItemPresenter as that binding's
 * view model. It also registers itself as the presenter's click target, so a tap on the row comes
 * back through onInfoClicked and opens a details screen for the entry's page.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.info.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.databinding.BeHealthyInfoItemBinding;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.ui.home.behealthy.details.BeHealthyDetailsActivity;

public class BeHealthyInfoItemView extends BaseDialogView<BeHealthyInfoItemBinding> implements InfoItemListener {

    @Inject
    InfoItemPresenter presenter;

    public BeHealthyInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // no binding here
    }

    @Override
    protected int getLayout() {
        // no layout here
        return 0;
    }

    /**
     * The presenter field must already be set by injection. The view is registered as the listener
     * before the entry is set, so the click handler has a target by the time the row shows.
     */
    public void bind(Information information, BeHealthyInfoItemBinding binding) {
        this.binding = binding;

        this.binding.setViewModel(presenter);
        presenter.addDisposable(this);
        presenter.setInformation(information);
    }

    @Override
    public void onInfoClicked(Information information) {
        // Trigger event to open a new page
        if (!TextUtils.isEmpty(information.getInfoPageUrl())) {
            String infoUrl = WebUrls.pageUrl(information.getInfoPageUrl());

            // Start activity
            BeHealthyDetailsActivity.start(getContext(), infoUrl, information.getColor());
        }
    }
}
