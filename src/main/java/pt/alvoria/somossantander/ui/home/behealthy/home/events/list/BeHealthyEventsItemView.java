/*
 * A list row view that receives its binding from the view holder through bind. bind hands the
 * row's layout the injected presenter, makes this view the presenter's click target and gives it
 * the event. A tap then comes back to onEventClick, which opens the details page.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.events.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.databinding.BeHealthyEventsItemBinding;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.ui.home.behealthy.details.BeHealthyDetailsActivity;

public class BeHealthyEventsItemView extends BaseDialogView<BeHealthyEventsItemBinding> implements BeHealthyEventClickListener {

    @Inject
    BeHealthyEventsItemPresenter presenter;

    public BeHealthyEventsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {

    }

    public void bind(Event event, BeHealthyEventsItemBinding binding) {
        this.binding = binding;

        this.binding.setItem(presenter);

        // attach must precede any tap, because the click listener calls back through the attached
        // view.
        presenter.attach(this);

        presenter.setEvent(event);
    }

    @Override
    public void onEventClick(Event event) {
        // Events without a page URL ignore taps; otherwise the URL goes through
        // WebUrls.pageUrl and opens with the event's colour.
        if(!TextUtils.isEmpty(event.getEventPageUrl())) {
            String pageUrl = WebUrls.pageUrl(event.getEventPageUrl());

            BeHealthyDetailsActivity.start(getContext(), pageUrl, event.getColor());
        }
    }

}
