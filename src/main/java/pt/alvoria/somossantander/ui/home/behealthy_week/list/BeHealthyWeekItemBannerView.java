/*
 * Custom view placed inside the banner row layout. bind attaches the injected view model to the
 * row binding, registers this view as the view model's listener and sets the item, which the
 * binding then reads for the title and the click. The WeekItemListener passed to bind is not
 * stored, so banner clicks arrive at this view's own onItemClick.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.databinding.BeHealthyWeekBannerItemBinding;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment.WeekItemListener;

public class BeHealthyWeekItemBannerView extends BaseDialogView<BeHealthyWeekBannerItemBinding> implements BeHealthyWeekItemListener {

	@Inject
	BeHealthyWeekBannerViewModel viewModel;
	private BeHealthyWeekBannerItemBinding bannerBinding;

	public BeHealthyWeekItemBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * viewModel must already be injected before the first call. A recycled row calls this again,
	 * and that replaces the stored binding and the view model's item.
	 */
	public void bind(BeHealthyWeekItem weekItem, BeHealthyWeekBannerItemBinding binding, WeekItemListener listener) {
		this.bannerBinding = binding;
		binding.setViewModel(viewModel);
		viewModel.setListener(this);
		viewModel.setItem(weekItem);
	}


	@Override
	public void onItemClick(BeHealthyWeekItem item) {

	}

	@Override
	public void onSignUpClick() {

	}

	@Override
	public void onExpandClick() {

	}

	@Override
	protected int getLayout() {
		return 0;
	}

	@Override
	protected void setupBinding(LayoutInflater inflater) {

	}
}
