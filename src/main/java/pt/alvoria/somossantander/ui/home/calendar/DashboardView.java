/*
 * Callbacks that the dashboard presenter's listeners invoke on the dialog, on top of the
 * alert-dialog contract it extends.
 */
package pt.alvoria.somossantander.ui.home.calendar;

import pt.alvoria.somossantander.activities.AlertDialogShower;

public interface DashboardView extends AlertDialogShower {
    void dismiss();

    void openFirstOption();

    void openSecondOption();

    void refreshDate();
}
