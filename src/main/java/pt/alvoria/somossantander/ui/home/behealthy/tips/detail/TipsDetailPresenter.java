/*
 * Serves the detail layout's binding through two getters: the shared loading banner state and the
 * detail view model. The constructor keeps only those two and passes the logout handler to the
 * error-handling base class.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class TipsDetailPresenter extends ErrorHandlingViewModel<TipsDetailView> {

    private final HomeBannerState loadingState;
    private TipsDetailViewModel viewModel;

    @Inject
    public TipsDetailPresenter(LogoutHandler logoutHandler,
                               HomeBannerState stateHolder,
                               BeHealthyContentRepository dataSource,
                               TipsDetailViewModel tipsDetailViewModel) {
        super(logoutHandler);
        loadingState = stateHolder;
        this.viewModel = tipsDetailViewModel;
    }

    public void attachView(TipsDetailView view) {
    }

    public HomeBannerState getLoadingState() {
        return loadingState;
    }

    public TipsDetailViewModel getViewModel() {
        return viewModel;
    }
}
