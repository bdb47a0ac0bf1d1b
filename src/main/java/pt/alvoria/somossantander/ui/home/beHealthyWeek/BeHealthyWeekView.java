/*
 * Callbacks the detail view model uses to hand back a loaded detail or a load failure.
 */
package pt.alvoria.somossantander.ui.home.beHealthyWeek;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekDetail;

public interface BeHealthyWeekView {

    void showError(Throwable e);

    void showDetail(BeHealthyWeekDetail detail);
}
