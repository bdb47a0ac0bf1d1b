/*
 * Contract for the date filter dialog view: it sizes its option list, shows a date and a filter
 * form, dismisses itself, and exposes its resources.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.content.res.Resources;

import java.util.Calendar;

import pt.alvoria.somossantander.activities.AlertDialogShower;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

public interface BeHealthyDateFilterView extends AlertDialogShower {
    void setOptionsHeight(int listHeight);

    void showDate(Calendar date);

    void showFilterOptions(TripleFormViewModel viewModel);

    void dismiss();

    Resources getResources();
}
