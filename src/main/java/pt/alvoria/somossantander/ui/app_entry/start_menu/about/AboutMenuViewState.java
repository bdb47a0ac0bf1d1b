/*
 * Observable flag for the about-menu error state, GONE at first; setVisible maps true to VISIBLE
 * and false to GONE, then notifies binding property id 23.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class AboutMenuViewState extends BaseObservable {

    @Inject
    AboutMenuViewState () {}

    private int visibility = View.GONE;

    public void setVisible(boolean visible) {
        this.visibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }

    public int getVisibility() {
        return visibility;
    }
}
