/*
 * Shows the weekly be-healthy web page inside a dialog view. setupBinding assigns binding7, wires
 * the presenter and error view, and installs the WebView client, so it must run before load or
 * navigateBack. The client's callbacks use the errorShown flag to keep a load error visible past
 * onPageFinished, and they send deep-link URLs to native activities instead of the WebView.
 * navigateBack walks back through WebView history and asks the parent HomeView to show its empty
 * state once the history runs out.
 */
package pt.alvoria.somossantander.ui.home.behealthy.week;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import timber.log.Timber;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.databinding.WeekWebBinding;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.remote.ssl.SslPinningWebViewClient;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.helpers.CookieUtils;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebAppBridge;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.home.HomeView;

public class WeekBeHealthyWebFragment extends BaseDialogView<WeekWebBinding> implements WeekBeHealthyView {

    /**
     * Null until setupBinding assigns it, and every other method depends on it.
     */
    WeekWebBinding binding7;

    @Inject
    WeekBeHealthyPresenter presenter;

    @Inject
    AnalyticsManager analytics;

    @Inject
    IntentFactory deepLinkResolver;

    @Inject
    WebViewAuthenticator session;

    /**
     * Set through setParent. navigateBack needs it once the WebView history is empty.
     */
    private HomeView parent;
    /**
     * Set by showErrorView during a failed load, so that onPageFinished does not hide the error
     * view.
     */
    private boolean errorShown;

    public WeekBeHealthyWebFragment(Context context) {
        super(context);
    }

    /**
     * errorShown is reset only when a visible error view is really hidden.
     */
    private void hideErrorView() {
        if (binding7.errorView.getVisibility() == VISIBLE) {
            binding7.errorView.setVisibility(GONE);
            errorShown = false;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void setupWebView() {
        binding7.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // The listener handles pinning failures, and the anonymous subclass overrides the page
        // lifecycle callbacks.
        binding7.webView.setWebViewClient(new SslPinningWebViewClient(getContext(), new SslPinningWebViewClient.LoadedListener() {
            @Override
            public void onLoaded(String url) {

            }

            @Override
            public void onPinningFailed(Uri uri) {
                // When the view has no activity, the failure is ignored.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // The main-thread work begins by clearing cookies, even when the activity is
                    // already finishing.
                    CookieUtils.clearCookies(activity);
                    if (!activity.isFinishing()) {
                        // When uri is null, clearing cookies is the only effect.
                        if (uri != null) {
                            Intent intent = deepLinkResolver.createIntentFor(uri.toString());
                            // The resolved intent is used when some activity can handle it.
                            // Otherwise a dialog that cannot be cancelled offers a way back to
                            // sign-in.
                            if (intent != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
                                getContext().startActivity(intent);
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.SantanderTheme_DialogStyle)
                                        .setCancelable(false)
                                        .setTitle(activity.getString(R.string.ssl_dialog_title))
                                        .setMessage(activity.getString(R.string.ssl_dialog_text))
                                        .setNeutralButton(activity.getString(android.R.string.ok), (dialog1, which1) -> {
                                            Intent intent1 = SignInActivity.createIntent((Context) activity);
                                            // The flags start sign-in on an empty back stack, and
                                            // the current activity then finishes.
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivity(intent1);
                                            activity.finish();
                                        });
                                builder.show();
                            }
                        }
                    }
                });
            }
        }) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // If an error arrived during this load, the error view stays up.
                if (!errorShown) {
                    hideErrorView();
                }
                binding7.progressBar.setVisibility(GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page starts from a clean error state.
                hideErrorView();
                errorShown = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error is logged with its description, then the web error state is shown, and
                // showErrorView marks it for onPageFinished.
                ErrorReporter.logWithTag("Webview onReceivedError", description);
                binding7.errorView.showWebError();
                showErrorView();
                binding7.progressBar.setVisibility(GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.e("Attempting to open url: %s", url);
                // A URL the resolver maps to an intent is consumed and never loaded in the
                // WebView. If no activity can open the intent, ActivityNotFoundException is
                // swallowed and nothing visible happens. Any other URL goes to the default
                // handling.
                final Intent intent = deepLinkResolver.createIntentFor(url);
                if (intent != null) {
                    try {
                        getActivity().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        // JavaScript is needed for page scripts to call the mobileClient bridge.
        binding7.webView.getSettings().setJavaScriptEnabled(true);
        // Together with clearCache in load, this keeps the WebView from serving pages out of its
        // cache.
        binding7.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts see the bridge as window.mobileClient, and it can drive the progress bar
        // and analytics.
        binding7.webView.addJavascriptInterface(
                new WebAppBridge(getActivity(), binding7.webView, binding7.progressBar, analytics),
                "mobileClient");
    }

    private void showErrorView() {
        errorShown = true;
        binding7.errorView.setVisibility(VISIBLE);
    }

    public void load() {
        // The fixed path already carries a query string, so the token is joined with '&'.
        String url = WebUrls.homeUrl() + "semana-be-healthy?dC=frv9r";
        // The session sees the URL without the token, which is added only to the URL that is
        // loaded.
        session.onPageLoaded(url);
        binding7.webView.setScrollEnabled(true);
        binding7.webView.clearCache(true);
        binding7.webView.loadUrl(url + "&userToken=" + session.getToken());
    }

    public void navigateBack() {
        if (binding7.webView.canGoBack()) {
            binding7.webView.goBack();
        } else {
            // The parent must be set, because this runs whenever there is no history to go back
            // to.
            parent.showEmpty();
        }
    }

    public void setParent(HomeView parent) {
        this.parent = parent;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // The layout is inflated and attached to this view. The presenter must be injected before
        // this runs, since the binding, the error button and attachView all call it.
        binding7 = WeekWebBinding.inflate(inflater, this, true);
        binding7.setViewModel(presenter);
        binding7.errorView.setAnalyticsManager(analytics);
        binding7.errorView.setButtonListener(v -> presenter.onActionClicked());
        presenter.attachView(this);
        setupWebView();
    }

    @Override
    protected int getLayout() {
        // The layout resource that this dialog view is built from.
        return R.layout.view_hammer_be_healthy_week_web;
    }
}
