/*
 * Dialog view that hosts the benefits WebView. It turns view model requests into page loads,
 * reports the page lifecycle to a toolbar callback and an error view, and sends links the app can
 * handle to native intents. The constructor sets up the WebView, its clients and the JavaScript
 * bridge, and subscribes to the view model's user-info and error relays. Certificate pinning
 * failures clear cookies, then either open the URL in an app or send the user back to sign-in.
 */
package pt.alvoria.somossantander.ui.home.categories;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.remote.ssl.SslPinningWebViewClient;
import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.databinding.WebBenefitsBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.helpers.CookieUtils;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebAppBridge;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.widget.CategoryCallback;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

@SuppressLint("CheckResult")
public class BenefitsWebView extends BaseDialogView<WebBenefitsBinding>
        implements BenefitsView {

    @Inject
    BenefitsViewModel presenter;

    @Inject
    IntentFactory intentResolver;

    @Inject
    WebViewAuthenticator sessionManager;

    @Inject
    AnalyticsManager analytics;

    private BenefitsWebViewListener listener;
    private WebViewPlus webView;
    /**
     * Set by loadCategory and setCategory so that the next finished page clears the history and
     * becomes the root of back navigation.
     */
    private boolean reloadPending;
    /**
     * True while the error view shows because of a received error, so onPageFinished leaves it
     * visible.
     */
    private boolean errorShown;
    private CategoryCallback toolbarListener;


    /**
     * Pinning callback. Its work is posted with runOnUiThread and is skipped when no activity is
     * attached.
     */
    private SslPinningWebViewClient.LoadedListener urlCallback = new SslPinningWebViewClient.LoadedListener() {
        @Override
        public void onLoaded(String url) {
        }

        @Override
        public void onPinningFailed(Uri uri) {
            Activity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> {
                CookieUtils.clearCookies(activity);
                if (!activity.isFinishing() && uri != null) {
                    Intent intent = intentResolver.createIntentFor(uri.toString());
                    // When no intent can be built, or no installed app resolves it, a
                    // non-cancelable dialog restarts sign-in in a fresh task and finishes this
                    // activity. Otherwise the URL is opened in the resolving app.
                    if (intent == null || intent.resolveActivity(getContext().getPackageManager()) == null) {
                        new AlertDialog.Builder(activity, R.style.SantanderTheme_DialogStyle)
                                .setCancelable(false)
                                .setTitle(activity.getString(R.string.ssl_dialog_title))
                                .setMessage(activity.getString(R.string.ssl_dialog_text))
                                .setNeutralButton(activity.getString(android.R.string.ok), (dialog, which) -> {
                                    Intent signInIntent = SignInActivity.createIntent((Context) activity);
                                    signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_NO_ANIMATION
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(signInIntent);
                                    activity.finish();
                                }).show();
                    } else {
                        getContext().startActivity(intent);
                    }
                }
            });
        }
    };

    public BenefitsWebView(Context context) {
        super(context);
        // initWebView reads binding, so the binding must already be set when this call runs.
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = binding.webView;
        // Multiple-window support makes links that ask for a new window arrive at onCreateWindow
        // below.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The URL is taken from the hit-test result of the tapped element. A URL with no
                // matching intent is checked for the contact-link form, and the super call then
                // declines to open a new window.
                String url = view.getHitTestResult().getExtra();
                if (url != null) {
                    Intent intent = intentResolver.createIntentFor(url);
                    if (intent != null) {
                        getActivity().startActivity(intent);
                    } else {
                        handleContactLink(url);
                    }
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }
        });
        webView.setWebViewClient(new SslPinningWebViewClient(getContext(), urlCallback) {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The history is cleared only after the new page finishes, so the earlier pages
                // drop out of back navigation.
                if (reloadPending) {
                    reloadPending = false;
                    webView.clearHistory();
                }

                // Mode 1 always reports true, mode -1 reports nothing, and any other mode reports
                // whether the page can go back.
                if (toolbarListener != null) {
                    if (presenter.getMode() == 1)
                        toolbarListener.onLoadingChanged(true);
                    else if (presenter.getMode() != -1)
                        toolbarListener.onLoadingChanged(webView.canGoBack());
                }

                // errorShown stops a finished-page event from hiding an error raised during that
                // same load.
                if (!errorShown) hideErrorView();
                binding.progressBar.setVisibility(GONE);

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page starts with the error view cleared.
                hideErrorView();
                errorShown = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ErrorReporter.logWithTag("Webview onReceivedError", description);
                // Switches the error view to its web-error content, shows it and hides the
                // spinner.
                binding.errorView.showWebError();
                showErrorView();
                binding.progressBar.setVisibility(GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                timber.log.Timber.e("Attempting to open url: %s", url);
                Intent intent = intentResolver.createIntentFor(url);
                // A URL that maps to an intent is consumed even when no activity can handle it.
                // Any other URL gets the contact-link check and then falls through to the pinning
                // client, so addcontact links also reach the super implementation.
                if (intent != null) {
                    try {
                        getActivity().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                } else {
                    handleContactLink(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // JavaScript stays enabled so the page can call the WebAppBridge exposed as mobileClient.
        // Caching is off, and loadUrl also clears the cache before every load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.addJavascriptInterface(new WebAppBridge(
                getActivity(), binding.webView, binding.progressBar, analytics),
                "mobileClient");

        // Each user-info emission opens the system insert-contact screen filled with the name, a
        // work email, a work phone and the mobile number as a second work phone.
        presenter.getUserInfoObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                    intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);

                    intent.putExtra(ContactsContract.Intents.Insert.NAME, info.getFullName())
                            .putExtra(ContactsContract.Intents.Insert.EMAIL, info.getEmail())
                            .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                            .putExtra(ContactsContract.Intents.Insert.PHONE, info.getPhoneNumber())
                            .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                            .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, info.getMobilePhone())
                            .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);

                    getContext().startActivity(intent);
                }, throwable -> showToast(throwable.getMessage()));

        // Error text from the user lookup appears as a long toast.
        presenter.getErrorObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showToast, throwable -> showToast(throwable.getMessage()));
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    private void loadScript(String script) {
        evaluateScript(webView, script);
    }

    private static void evaluateScript(WebView webView, String script) {
        // evaluateJavascript exists from KitKat onward. On older versions the script runs by
        // loading a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        } else {
            String url = "javascript:" + script;
            webView.loadUrl(url);
        }
    }

    public void loadCategory(Category category) {
        // The view model stores mode 2 and starts the load. The flag is set right after, still
        // before the page can finish, so onPageFinished sees it.
        presenter.openCategory(category);
        reloadPending = true;
    }

    public void loadLink(String url) {
        presenter.openLink(url);
    }

    @Override
    public void loadUrl(String url) {
        // The token is appended after an ampersand, so every URL passed in must already have a
        // query string. For example, a URL ending in ?id=5 becomes ?id=5&userToken= followed by
        // the token.
        sessionManager.onPageLoaded(url);
        webView.setScrollEnabled(true);
        webView.clearCache(true);
        webView.loadUrl(url + "&userToken=" + sessionManager.getToken());
    }

    // An "addcontact:username=<name>" link fetches that user's details for the contact editor
    private void handleContactLink(String url) {
        if (url.startsWith("addcontact:username=")) {
            // The prefix is 20 characters long, so addcontact:username=abc passes abc to the
            // lookup.
            presenter.fetchUserInfo(url.substring(20));
        }
    }

    private void hideErrorView() {
        // Acts only when the view is visible, so errorShown is left unchanged if the view is
        // already hidden.
        if (binding.errorView.getVisibility() == VISIBLE) {
            binding.errorView.setVisibility(GONE);
            errorShown = false;
        }
    }

    private void showErrorView() {
        errorShown = true;
        binding.errorView.setVisibility(VISIBLE);
    }

    @Override
    public void showContent() {
        if (listener != null) listener.onContentShown();
    }

    @Override
    public void hideContent() {
        if (listener != null) listener.onHomeClicked();
    }

    public void updateNavigationState() {
        // Tells the view model whether the page can go back. The view model then calls goBack or
        // one of showContent, hideContent and showError.
        presenter.handleNavigation(webView.canGoBack());
    }

    @Override
    public void showError() {
        if (listener != null) listener.onRetryClicked();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    public void setBenefitsWebViewListener(BenefitsWebViewListener listener) {
        this.listener = listener;
    }

    public void setCategory(Category category) {
        presenter.closeCategory(category);
        // Stores mode -1, so the toolbar gets no loading report for this page, and the history is
        // cleared when the page finishes.
        reloadPending = true;
    }

    public void setDate(String date) {
        // Calls the page's setDate function with the value as a single-quoted string argument.
        loadScript("setDate('" + date + "')");
    }

    public void setTime(String time) {
        loadScript("setTime('" + time + "')");
    }

    @Override
    public void resetWebView() {

    }

    public void setToolbarListener(CategoryCallback toolbarListener) {
        this.toolbarListener = toolbarListener;
    }

    public void setWebViewScrollEnabled(boolean enabled) {
        webView.setScrollEnabled(enabled);
    }

    public interface BenefitsWebViewListener {
        void onContentShown();
        void onRetryClicked();
        void onHomeClicked();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_benefits_web;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // Binds the view model as the web page and registers this view so its load calls reach
        // this WebView. The error view's button retries the last URL through reload.
        binding = WebBenefitsBinding.inflate(inflater, this, true);
        binding.setWebPage(presenter);

        binding.errorView.setAnalyticsManager(analytics);
        binding.errorView.setButtonListener(view -> presenter.reload());

        presenter.setView(this);
    }

    @Override
    public void setupToolbar(Category category) {
        if (toolbarListener != null) toolbarListener.onCategorySelected(category);
    }
}
