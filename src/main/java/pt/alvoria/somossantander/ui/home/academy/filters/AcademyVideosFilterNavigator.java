/*
 * Callback contract for the academy video filter screen: on top of showing alert dialogs, it
 * receives each changed selection and each changed date.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import java.util.Calendar;

import pt.alvoria.somossantander.activities.AlertDialogShower;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

public interface AcademyVideosFilterNavigator extends AlertDialogShower {
    void onSelectionChanged(TripleFormViewModel selection);

    void onDateChanged(Calendar date);
}
