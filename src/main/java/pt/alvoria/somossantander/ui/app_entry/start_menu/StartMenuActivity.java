/*
 * Start menu screen that shows a video list and two actions, Enter and About, whose clicks arrive
 * from StartMenuPresenter as navigation events. Enter either opens sign-in or goes to home or
 * sign-in depending on the stored user. The choice is steered by the boolean extra set when the
 * activity was started, and any other mode is handed to NavigationBaseActivity.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.databinding.StartMenuBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationBaseActivity;
import pt.alvoria.somossantander.ui.app_entry.video.VideoAdapter;
import pt.alvoria.somossantander.ui.app_entry.video.VideoList;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.home.HomeActivity;

public class StartMenuActivity extends BaseActivity<StartMenuBinding> implements StartMenuView {

	@Inject
	StartMenuPresenter presenter;
	@Inject
	UserPreferences userDetailProvider;
	@Inject
	AnalyticsManager userSession;

	public static void start(Activity activity, boolean showSignIn) {
		activity.startActivity(createIntent(activity, showSignIn));
	}

	@Override
	protected TransitionAnimation getTransition() {
		return TransitionAnimation.FADE;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_start_menu;
	}

	public void openSignIn() {
		// Unlike navigateToNextScreen, this does not finish the activity.
		SignInActivity.start(this);
	}

	public void setupRecyclerView() {
		binding.rvMediaItems.setLayoutManager(new LinearLayoutManager(this));
		// The adapter is filled from the static VideoList.videos list.
		binding.rvMediaItems.setAdapter(new VideoAdapter(VideoList.videos));
	}

	public void navigateToNextScreen() {
		UserDetail user = userDetailProvider.getUserDetail();
		if (user != null) {
			userSession.trackUser(user);
			HomeActivity.start(this);
		} else {
			openSignIn();
		}
		finish();
	}

	public static Intent createIntent(Activity activity, boolean showSignIn) {
		Intent intent = new Intent(activity, StartMenuActivity.class);
		// The flag travels as the need_sign_in extra, which onNavigationEvent reads back.
		intent.putExtra("need_sign_in", showSignIn);
		return intent;
	}

	@Override
	protected void setupBinding2(StartMenuBinding binding) {
		this.binding = binding;
		// attachView runs before the presenter is bound, so its click listeners have a view to
		// call. setupRecyclerView needs binding to be assigned first.
		presenter.attachView(this);
		this.binding.setStartMenuItem(presenter);
		setupRecyclerView();
	}

	@Override
	public void onNavigationEvent(NavigationBaseActivity.LaunchMode mode) {
		if (mode.equals(NavigationBaseActivity.LaunchMode.ENTER)) {
			// A missing extra counts as true, so an intent without it goes to sign-in.
			if (getIntent().getBooleanExtra("need_sign_in", true)) {
				openSignIn();
			} else {
				navigateToNextScreen();
			}
		} else
			NavigationBaseActivity.launch(this, mode);
	}
}
