/*
 * Observable visibility for the form's view state, fixed at GONE because nothing in the class
 * changes it.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class ApplyViewState extends BaseObservable {

    private int visibility = View.GONE;

    @Inject
    ApplyViewState() {}

    public int getVisibility() {
        return visibility;
    }
}
