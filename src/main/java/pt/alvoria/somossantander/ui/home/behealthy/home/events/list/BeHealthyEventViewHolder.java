/*
 * Delegates binding to the row's root view, passing the event along with the row binding so that
 * view can do the binding itself.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.events.list;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.databinding.BeHealthyEventsItemBinding;

public class BeHealthyEventViewHolder extends TypedViewHolder<BeHealthyEventsItemBinding, Event> {

    public BeHealthyEventViewHolder(BeHealthyEventsItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Event item) {
        binding.rootView.bind(item, binding);
    }
}
