/*
 * Keeps a display name for pie views. The constructor stores it without notifying, and only
 * updateName raises a change.
 */
package pt.alvoria.somossantander.ui.home.dashboard.pie;

import androidx.databinding.BaseObservable;

/**
 * Bindable name; updateName notifies bound views.
 */
public final class PieNameViewModel extends BaseObservable {
    private String name = "";

    public PieNameViewModel(String name) {
        super();
        this.name = name;
    }

    public final void updateName(String name) {
        this.name = name;
        notifyPropertyChanged(68);
    }

    public final String getName() {
        return name;
    }
}
