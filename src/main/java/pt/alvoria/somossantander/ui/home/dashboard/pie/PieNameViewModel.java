package pt.alvoria.somossantander.ui.home.dashboard.pie;

import androidx.databinding.BaseObservable;

/**
 * Unlike the other name models, updateName here sets the field without raising a property change.
 */
public final class PieNameViewModel extends BaseObservable {
    private String name = "";

    public PieNameViewModel(String name) {
        super();
        this.name = name;
    }

    /**
     * Bound views pick up the new name only when they rebind.
     */
    public final void updateName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
