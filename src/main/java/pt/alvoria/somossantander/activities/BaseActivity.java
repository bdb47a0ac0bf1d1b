/*
 * Base for data-bound activities. onCreate injects dependencies, passes the intent extras to
 * readExtras, applies the subclass's entry transition, marks the window secure, inflates
 * getLayoutId() through data binding and hands the binding to setupBinding2. It also builds a
 * LoadedListener. When certificate pinning fails for a URL, that listener clears cookies and then
 * either opens an app screen for the URL or shows a blocking SSL dialog that restarts at sign-in.
 * Message dialogs go through showMessageDialogWithListener and are dropped in onStop.
 * Subscriptions given to disposeOnDestroy are disposed in onDestroy, and finish plays the exit
 * transition.
 */
package pt.alvoria.somossantander.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.binding.DimensionsKt;
import pt.alvoria.somossantander.remote.ssl.SslPinningWebViewClient.LoadedListener;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.helpers.CookieUtils;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.widget.AppToolbar;

/**
 * All Activities should extend from this class.
 */
public abstract class BaseActivity<ViewDataBindingT extends ViewDataBinding> extends AppCompatActivity implements AlertDialogShower, HasAndroidInjector {

    /**
     * Null until setupToolbar runs; it then holds the R.id.toolbar view of the inflated layout.
     */
    protected AppToolbar toolbar;
    /**
     * Turns a failed URL into an Intent; AndroidInjection.inject sets it at the start of onCreate,
     * so it is null before that.
     */
    @Inject
    IntentFactory deepLinkResolver;
    /**
     * Built in onCreate, so it is null before then. onPinningFailed moves to the UI thread with
     * runOnUiThread before touching cookies, intents or dialogs.
     */
    protected LoadedListener deepLinkListener;
    /**
     * Not assigned in this class; subclasses receive the binding in setupBinding2 and may store it
     * here.
     */
    protected ViewDataBindingT binding;
    /**
     * The one message dialog this activity tracks. showMessageDialogWithListener replaces it and
     * dismissDialog clears it; the SSL dialog is never stored here.
     */
    protected AlertDialog dialog;
    /**
     * Returned from androidInjector(), so objects hosted by this activity can be injected through
     * it.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Set true when pinning fails and back to false when a page reports it has loaded.
     */
    private boolean awaitingDeepLink;
    /**
     * clear() in onDestroy disposes every added subscription but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** What this collects is disposed when the activity is destroyed. */
    protected void disposeOnDestroy(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription collected by disposeOnDestroy before the platform tears the
        // activity down.
        disposables.clear();
        super.onDestroy();
    }

    private void exitTransition() {
        overrideTransition(getTransition(), false);
    }

    private void enterTransition() {
        overrideTransition(getTransition(), true);
    }

    /**
     * The dialog can't be cancelled, so OK is the only way out. OK opens sign-in with NEW_TASK
     * plus CLEAR_TASK, which clears the existing task, this activity included, and makes sign-in
     * the root. NO_ANIMATION suppresses the launch animation, while finish() below still runs the
     * exit transition.
     */
    private void showSslErrorDialog() {
        new AlertDialog.Builder(this, R.style.SantanderTheme_DialogStyle)
                .setCancelable(false)
                .setTitle(getString(R.string.ssl_dialog_title))
                .setMessage(getString(R.string.ssl_dialog_text))
                .setNeutralButton(getString(android.R.string.ok),
                        (dialogInterface, i) -> {
                            Intent intent =
                                    SignInActivity.createIntent(BaseActivity.this);

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            startActivity(intent);

                            finish();
                        }
                )
                .show();
    }

    @Override
    public void finish() {
        super.finish();

        // overridePendingTransition only takes effect when called right after finish() or
        // startActivity, so it must follow super.finish().
        exitTransition();
    }

    /**
     * Call this method to setup the {@link AppToolbar}.
     * <p>
     * The {@link R.id#toolbar} id should be included in your layout.
     */
    public void setupToolbar(boolean showHomeAsUp) {
        // Must run after the layout is set, that is after BaseActivity.onCreate. checkNotNull
        // throws a NullPointerException with the given message when the layout has no such view.
        toolbar = findViewById(R.id.toolbar);
        Preconditions.checkNotNull(toolbar, "Could not set toolbar");

        setSupportActionBar(toolbar);


        ActionBar actionBar = getSupportActionBar();
        Preconditions.checkNotNull(actionBar, "Could not set action bar");

        // Hides the action bar title; showHomeAsUp only toggles the up arrow.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Only a dialog that is showing is dismissed and forgotten. A dialog that was already closed
     * stays in the field until the next message dialog replaces it.
     */
    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate, so injected fields are ready before restored fragments
        // attach and ask this activity for injection.
        AndroidInjection.inject(this);
        // Extras are read before the layout is inflated, so subclasses can use them in
        // setupBinding2. getExtras() is null when the intent carries none.
        readExtras(getIntent().getExtras());

        // Applies the subclass's entry animation; getTransition() must not return null, or this
        // throws.
        enterTransition();

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);

        deepLinkListener = new LoadedListener() {
            @Override
            public void onPinningFailed(Uri failedUri) {
                // Set on the calling thread, before the UI work is posted.
                awaitingDeepLink = true;

                runOnUiThread(() -> {
                    // Cookies are cleared first, whether or not a screen is found for the URL.
                    CookieUtils.clearCookies(BaseActivity.this);

                    // An activity that is finishing neither starts anything nor shows a dialog.
                    if (!isFinishing()) {
                        Intent intent = deepLinkResolver
                                .createIntentFor(failedUri.toString());

                        // The intent is started only when the factory returns one and some
                        // activity resolves it; otherwise the SSL dialog is shown.
                        if (intent != null && intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            showSslErrorDialog();
                        }
                    }
                });
            }

            @Override
            public void onLoaded(String url) {
                awaitingDeepLink = false;
            }
        };

        // Inflation comes after the listener is built, so setupBinding2 can already use
        // deepLinkListener.
        setupBinding2(DataBindingUtil.setContentView(this, getLayoutId()));
    }

    @Override
    protected void onStop() {
        // Closes the message dialog whenever the activity stops, so it is not shown again on
        // return.
        dismissDialog();
        super.onStop();
    }

    /**
     * Hook for subclasses. It receives the launching intent's extras, possibly null, before any
     * layout exists.
     */
    protected void readExtras(Bundle extras) {
        /* no-op */
    }

    /**
     * Receives the ViewDataBinding created from {@link #getLayoutId()}.
     * <p>
     * It's recommended to store the ViewDataBinding here to use in other operations in the class.
     *
     * @param binding The ViewDataBinding used
     */
    protected abstract void setupBinding2(ViewDataBindingT binding);

    /**
     * Read on entry and on finish; returning null makes overrideTransition throw
     * IllegalArgumentException.
     */
    protected abstract TransitionAnimation getTransition();

    /**
     * Layout resource that onCreate inflates with DataBindingUtil.setContentView.
     */
    protected abstract int getLayoutId();

    protected void applyContentView(View view) {
        DimensionsKt.applyTransparentStatusBar(this, view);
    }

    /**
     * Maps each TransitionAnimation to an enter or exit pair. For example, SLIDE_HORIZONTAL enters
     * with slide_from_right and slide_to_left, and exits with slide_from_left and slide_to_right.
     * NO_ANIMATION uses no_animation for both directions, and any other value leaves the default
     * transition in place.
     */
    private void overrideTransition(TransitionAnimation transitionAnimation,
                                    boolean isEnter) {
        if (transitionAnimation == null) {
            throw new IllegalArgumentException("ActivityTransition cannot be null.");
        }

        switch (transitionAnimation) {
            case SLIDE_HORIZONTAL:
                if (isEnter) {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                }
                break;
            case SLIDE_VERTICAL:
                if (isEnter) {
                    overridePendingTransition(R.anim.enter_slide_up, R.anim.stay);
                } else {
                    overridePendingTransition(R.anim.stay, R.anim.leave_slide_down);
                }
                break;
            case FADE:
                if (isEnter) {
                    overridePendingTransition(R.anim.alpha_100_from_0, R.anim.alpha_0_from_100);
                } else {
                    overridePendingTransition(R.anim.alpha_100_from_0, R.anim.alpha_0_from_100);
                }
                break;
            case NO_ANIMATION:
                overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessageDialog(int titleResId, int messageResId) {
        // Same as the listener variant, with no dismiss listener.
        showMessageDialogWithListener(titleResId, messageResId, null);
    }

    @Override
    public void showMessageDialogWithListener(int titleResId, int messageResId, DialogInterface.OnDismissListener listener) {
        // Any previous message dialog is closed first, so at most one is held in the dialog field.
        dismissDialog();

        // The SSL title short-circuits to the SSL dialog, and messageResId and listener are then
        // ignored.
        if (titleResId == R.string.error_ssl) {
            showSslErrorDialog();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.SantanderTheme_DialogStyle);

            // -1 means no title; the same holds for the message below.
            if (titleResId != -1) {
                builder.setTitle(titleResId);
            }
            if (messageResId != -1) {
                builder.setMessage(messageResId);
            }

            // A null click listener makes OK simply dismiss the dialog.
            builder.setPositiveButton(R.string.lbl_ok, null);

            dialog = builder.create();

            // Styled in the show listener because getButton returns null until the dialog is
            // shown.
            dialog.setOnShowListener(dialogInterface -> {
                int accentColor = getResources().getColor(R.color.red);
                Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextColor(accentColor);
                positiveButton.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            });

            // The listener fires on any dismissal, including the one dismissDialog makes from
            // onStop.
            if (listener != null) {
                dialog.setOnDismissListener(listener);
            }

            dialog.show();
        }
    }
}
