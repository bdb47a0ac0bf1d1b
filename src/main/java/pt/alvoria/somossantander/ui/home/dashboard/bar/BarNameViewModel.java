/*
 * Keeps a display name for bar views, starting empty. updateName and setName both store the name
 * and notify bound views of the change.
 */
package pt.alvoria.somossantander.ui.home.dashboard.bar;

import androidx.databinding.BaseObservable;

public final class BarNameViewModel extends BaseObservable {
    private String name = "";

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
}
