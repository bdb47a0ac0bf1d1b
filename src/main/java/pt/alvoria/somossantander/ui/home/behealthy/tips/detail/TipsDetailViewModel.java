/*
 * Bindable model that exposes one visibility value to the detail layout; the field is private and
 * only read, so getVisibility returns 0.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class TipsDetailViewModel extends BaseObservable {
    @Inject
    TipsDetailViewModel() {

    }

    public int getVisibility() {
        return visibility;
    }

    private int visibility;
}
