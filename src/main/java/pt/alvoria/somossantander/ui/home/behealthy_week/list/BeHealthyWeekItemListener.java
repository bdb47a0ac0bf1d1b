/*
 * Callbacks that a row view model sends to its owning view: an expand tap, a sign-up tap and a tap
 * on the whole item.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;

public interface BeHealthyWeekItemListener {
	void onExpandClick();

	void onSignUpClick();

	void onItemClick(BeHealthyWeekItem item);
}
