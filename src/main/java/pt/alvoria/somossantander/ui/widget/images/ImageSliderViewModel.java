/*
 * Holds arrow state for an image slider: whether there are several images, and whether the first
 * or last page is showing. The two visibility getters are derived from these flags. Every setter
 * calls refreshVisibility so the bound arrows update. The click listeners forward to whatever
 * SliderControls was last attached.
 */
package pt.alvoria.somossantander.ui.widget.images;

import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class ImageSliderViewModel extends ErrorHandlingViewModel<SliderControls> {
    public SliderControls controls;
    private boolean atFirst, atLast, hasMultiple;

    @Inject
    public ImageSliderViewModel(LogoutHandler logoutHandler) {
        super(logoutHandler);
    }

    /**
     * Resets to first-page state until a page selection reports otherwise.
     */
    public void attachView(SliderControls controls) {
        this.controls = controls;
        atFirst = true;
        atLast = false;
    }

    public int getPreviousVisibility() {
        // With three images on page 0, the previous arrow is GONE and the next arrow is VISIBLE;
        // with one image, both are GONE whatever the position.
        return hasMultiple && !atFirst ? View.VISIBLE : View.GONE;
    }

    public int getNextVisibility() {
        return hasMultiple && !atLast ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener getPreviousClickListener() {
        return view -> controls.previousPage();
    }

    public View.OnClickListener getNextClickListener() {
        return view -> controls.nextPage();
    }

    public void setPosition(boolean atFirst, boolean atLast) {
        this.atFirst = atFirst;
        this.atLast = atLast;
        refreshVisibility();
    }

    private void refreshVisibility() {
        // Binding property ids of the two arrow visibilities
        notifyPropertyChanged(58);
        notifyPropertyChanged(82);
    }

    public void setHasMultiple(boolean hasMultiple) {
        this.hasMultiple = hasMultiple;
        refreshVisibility();
    }
}
