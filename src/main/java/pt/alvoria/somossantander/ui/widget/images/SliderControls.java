/*
 * Paging commands that the slider view model's arrow clicks call on the attached view.
 */
package pt.alvoria.somossantander.ui.widget.images;

public interface SliderControls {
    void previousPage();

    void nextPage();
}
