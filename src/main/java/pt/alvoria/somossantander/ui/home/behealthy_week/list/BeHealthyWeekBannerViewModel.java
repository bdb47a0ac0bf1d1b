/*
 * Supplies a banner row's title and click handling to data binding. setItem and setListener must
 * both run before the binding reads getTitle or a click fires, because neither method checks for
 * null. The owning banner view sets both in its bind.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class BeHealthyWeekBannerViewModel extends ErrorHandlingViewModel<BeHealthyWeekItemListener> {

	private BeHealthyWeekItem item;
	private BeHealthyWeekItemListener listener;

	@Inject
	public BeHealthyWeekBannerViewModel(LogoutHandler logoutHandler) {
		super(logoutHandler);
	}

	public void setListener(BeHealthyWeekItemListener listener) {
		this.listener = listener;
	}

	public String getTitle() {
		return item.getTitle();
	}


	/**
	 * The lambda reads item and listener when the click happens, not when it is created, so a
	 * later setItem on a recycled row changes which item is reported.
	 */
	public View.OnClickListener getClickListener() {
		return v -> listener.onItemClick(item);
	}

	public void setItem(BeHealthyWeekItem item) {
		this.item = item;
	}
}
