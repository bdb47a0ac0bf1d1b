/*
 * Launch screen for the splash flow. Once its binding is set up it hands itself to
 * SplashPresenter, which checks the app version and loads startup data. The presenter then calls
 * back into this activity to show an error, optional-update or forced-update dialog, or to leave
 * for the home, sign-in or start-menu screen. Leaving for another screen finishes this activity,
 * so it does not stay in the back stack.
 */
package pt.alvoria.somossantander.ui.app_entry.splash;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.databinding.SplashBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuActivity;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.home.HomeActivity;

public class SplashActivity extends BaseActivity<SplashBinding> implements SplashView {

	/**
	 * These fields are filled from outside by SplashMembersInjector, which writes them directly,
	 * so they must stay package-private.
	 */
	@Inject
	SplashPresenter presenter;
	@Inject
	UserPreferences userDetailProvider;
	@Inject
	AnalyticsManager userSession;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected TransitionAnimation getTransition() {
		return TransitionAnimation.DEFAULT_ANIMATION;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	public void showErrorDialog() {
		new AlertDialog.Builder(this, R.style.SantanderTheme_DialogStyle)
				.setTitle(R.string.error_title)
				.setMessage(R.string.error_generic_retry_later)
				.setPositiveButton(R.string.close_app, (d, i) -> finish())
				.setCancelable(false)
				.create()
				.show();
	}

	@Override
	public void showUpdateDialog() {
		// The cancel button skips the update and resumes startup through
		// presenter.loadStartupData(). Back presses and taps outside the dialog cannot dismiss it.
		AlertDialog dialog = new AlertDialog.Builder(this, R.style.SantanderTheme_DialogStyle)
				.setTitle(R.string.dialog_new_version_title)
				.setMessage(R.string.dialog_update_message)
				.setNegativeButton(R.string.dialog_update_cancel_button, (i, w) -> presenter.loadStartupData())
				.setPositiveButton(R.string.dialog_force_update_ok_button, (i, w) -> {
				})
				.setCancelable(false)
				.create();
		// The positive button opens the store without dismissing the dialog
		dialog.setOnShowListener(d -> {
			// The buttons are looked up inside the show listener because AlertDialog creates its
			// button views only when the dialog is first shown.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.accent));
			dialog.getButton(AlertDialog.BUTTON_POSITIVE)
					.setOnClickListener(view -> openStore());
		});
		dialog.show();
	}

	@Override
	public void showForceUpdateDialog() {
		// This works like the update dialog but has no cancel button, so the user has no way to
		// continue past it.
		AlertDialog dialog = new AlertDialog.Builder(this, R.style.SantanderTheme_DialogStyle)
				.setTitle(R.string.dialog_new_version_title)
				.setMessage(R.string.dialog_force_update_message)
				.setPositiveButton(R.string.dialog_force_update_ok_button, (i, w) -> {
				})
				.setCancelable(false)
				.create();
		dialog.setOnShowListener(d -> {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.accent));
			dialog.getButton(AlertDialog.BUTTON_POSITIVE)
					.setOnClickListener(view -> openStore());
		});
		dialog.show();
	}

	// Strips the build flavour suffix so the store page of the release app is opened
	private String getStorePackageName() {
		String packageName = getApplicationContext().getPackageName();
		// For example, x.y.dev becomes x.y and x.y.qa becomes x.y, while any other package name is
		// returned unchanged.
		if (packageName.endsWith(".dev")) {
			packageName = packageName.replace(".dev", "");
		} else if (packageName.endsWith(".qa")) {
			packageName = packageName.replace(".qa", "");
		}
		return packageName;
	}

	private void openStore() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(String.format("market://details?id=%s", getStorePackageName())));
		startActivity(intent);
	}

	public void openSignIn() {
		SignInActivity.start(this);
		finish();
	}

	@Override
	public void navigateToNextScreen() {
		// A stored user detail counts as an existing session: the user is registered with
		// analytics and sent home. Otherwise sign-in opens, and in both cases this activity
		// finishes.
		UserDetail user = userDetailProvider.getUserDetail();
		if (user != null) {
			userSession.trackUser(user);
			HomeActivity.start(this);
		} else {
			openSignIn();
		}
		finish();
	}

	@Override
	public void openStartMenu(boolean showSignIn) {
		// Called when the presenter's merged startup load fails. showSignIn becomes the intent
		// extra that StartMenuActivity reads back.
		StartMenuActivity.start(this, showSignIn);
		finish();
	}

	@Override
	protected void setupBinding2(SplashBinding binding) {
		this.binding = binding;
		// attachView starts the version check, so it runs last, after the binding and view model
		// are in place.
		binding.setViewModel(presenter);
		presenter.attachView(this);
	}
}
