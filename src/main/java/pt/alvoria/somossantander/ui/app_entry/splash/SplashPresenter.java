/*
 * Drives the splash startup sequence for a SplashView. attachView stores the view and asks the
 * version service for this build's status. OK continues into loadStartupData, while UPDATE and
 * FORCE_UPDATE make the view show a dialog. loadStartupData runs four loads in parallel on the IO
 * scheduler, then on the main thread tells the view to move on or to open the start menu.
 */
package pt.alvoria.somossantander.ui.app_entry.splash;

import io.reactivex.Completable;

import java.util.ArrayList;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository.UserRepository;
import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.repository2.EventSplashViewModel;
import pt.alvoria.somossantander.repository2.RegionRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class SplashPresenter extends ErrorHandlingViewModel<SplashView> {

	private final CategoriesRepository startupRepository;
	private final EventSplashViewModel contentRepository;
	private final UserRepository configRepository;
	private final RegionRepository versionService;
	private SplashView view;

	@Inject
	SplashPresenter(LogoutHandler logoutHandler,
					CategoriesRepository startupRepository,
					EventSplashViewModel contentRepository,
					UserRepository configRepository,
					RegionRepository versionService) {
		super(logoutHandler);
		this.startupRepository = startupRepository;
		this.contentRepository = contentRepository;
		this.configRepository = configRepository;
		this.versionService = versionService;
	}

	public void attachView(SplashView view) {
		this.view = view;

		// Checks the installed version against the server before loading startup data
		versionService
				.getVersionStatus("ANDROID", String.valueOf(20633))
				.retry(3L)
				.subscribe(status -> {
					// Reached once a status arrives. Before that, a failing request is
					// resubscribed up to three more times by retry(3), and only then does onError
					// handle it.
					switch (status.getVersionStatus()) {
						case OK:
							loadStartupData();
							break;
						case UPDATE:
							view.showUpdateDialog();
							break;
						case FORCE_UPDATE:
							view.showForceUpdateDialog();
							break;
						default:
							break;
					}
				}, this::onError);

	}

	public void loadStartupData() {

		// Each of the three content loads reports its error and then completes, so a failure in
		// any of them never stops startup.
		Completable loadCategories = startupRepository
				.loadCategories()
				.onErrorResumeNext(e -> {
					resourceProvider.handleError(e);
					return Completable.complete();
				})
				.subscribeOn(io.reactivex.schedulers.Schedulers.io());

		Completable loadBh = contentRepository
				.loadEvent("bh")
				.onErrorResumeNext(e -> {
					resourceProvider.handleError(e);
					return Completable.complete();
				})
				.subscribeOn(io.reactivex.schedulers.Schedulers.io());

		Completable loadEcd = contentRepository
				.loadEvent("ecd")
				.onErrorResumeNext(e -> {
					resourceProvider.handleError(e);
					return Completable.complete();
				})
				.subscribeOn(io.reactivex.schedulers.Schedulers.io());

		// This load has no error handler, so a session failure is the only error that can reach
		// the merge.
		Completable ensureSession = configRepository.ensureLoggedIn().subscribeOn(io.reactivex.schedulers.Schedulers.io());

		// merge subscribes to all four loads at once and completes when all of them complete, or
		// fails at the first error. Success calls navigateToNextScreen and failure opens the start
		// menu with sign-in requested.
		Completable.merge(new ArrayList<Completable>() {
			{
				add(loadCategories);
				add(loadBh);
				add(loadEcd);
				add(ensureSession);
			}
		}).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() -> view.navigateToNextScreen(), error -> view.openStartMenu(true));

	}

	/**
	 * This is the version check's error callback. It passes the error to the inherited
	 * resourceProvider before showing the dialog.
	 */
	public void onError(Throwable error) {
		resourceProvider.handleError(error);
		view.showErrorDialog();
	}
}
