/*
 * Callbacks AboutMenuPresenter makes to show a load error or forward an apply click.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

public interface AboutMenuView {
    void showError(Throwable throwable);
    void onApplyClicked();
}
