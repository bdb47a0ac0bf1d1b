/*
 * Keeps a display name that bound views read. setName and updateName both store the value and
 * raise a change notification.
 */
package pt.alvoria.somossantander.ui.home.dashboard.arrow;

import androidx.databinding.BaseObservable;

public final class NameViewModel extends BaseObservable {
    private String name;

    /**
     * Assigns the field directly, so construction raises no change notification, unlike setName.
     */
    public NameViewModel(String name) {
        super();
        this.name = name;
    }

    public final void updateName(String name) {
        setName(name);
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
        notifyPropertyChanged(68);
    }

    public NameViewModel() {
        this("");
    }
}
