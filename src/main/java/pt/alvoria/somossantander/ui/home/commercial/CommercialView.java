/*
 * Callback through which the commercial view model hands a load failure to its screen.
 */
package pt.alvoria.somossantander.ui.home.commercial;

public interface CommercialView {
    void showError(Throwable throwable);
}
