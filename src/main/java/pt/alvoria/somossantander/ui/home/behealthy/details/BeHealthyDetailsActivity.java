/*
 * Shows a web page in a WebView under a toolbar, with the launch extras choosing the page and an
 * optional toolbar color. start builds the intent. onCreate reads the extras, tints the toolbar
 * and progress bar, appends the token from the authenticator to the URL, loads it, and starts each
 * intent the logout handler emits. setupBinding2 wires the WebView: it hides the progress bar when
 * a load ends or fails, opens URLs that IntentFactory resolves as activities, and enables
 * JavaScript with a bridge named "mobileClient". onCreate dereferences webView and binding, so
 * setupBinding2 must have run before onCreate reaches them.
 */
package pt.alvoria.somossantander.ui.home.behealthy.details;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.databinding.WebPageBinding;
import pt.alvoria.somossantander.remote.ssl.SslPinningWebViewClient;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.helpers.WebAppBridge;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public class BeHealthyDetailsActivity extends BaseActivity<WebPageBinding> {

    /**
     * Source of logout events; each one it emits is an intent this activity starts.
     */
    @Inject
    LogoutHandler eventBus;

    /**
     * Told which URL is opened, and supplies the token appended to that URL.
     */
    @Inject
    WebViewAuthenticator tokenStore;

    /**
     * Used only as an argument to the JavaScript bridge.
     */
    @Inject
    AnalyticsManager preferences;
    private WebViewPlus webView;
    /**
     * Turns URLs the page navigates to into intents; it is created in onCreate before the first
     * load, so it is set by the time shouldOverrideUrlLoading can run.
     */
    private IntentFactory linkResolver;

    @Override
    protected TransitionAnimation getTransition() {
        return TransitionAnimation.SLIDE_HORIZONTAL;
    }

    /**
     * The color extra is added only when non-empty, so a null or empty color leaves the toolbar at
     * its layout default; the url is stored as given.
     */
    static public void start(Context context, String url, String toolbarColor) {
        Intent intent = new Intent(context, BeHealthyDetailsActivity.class);
        intent.putExtra("URL_TO_OPEN", url);

        if (!TextUtils.isEmpty(toolbarColor)) {
            intent.putExtra("TOOLBAR_COLOR", toolbarColor);
        }

        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history and closes the activity only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linkResolver = new IntentFactory();
        setSupportActionBar(binding.toolbarBinding.toolbar);
        setupToolbar(false);
        toolbar.setTitle(R.string.be_healthy);
        toolbar.setNavigationOnClickListener(clickedView -> onBackPressed());

        Intent intent = getIntent();
        // Without an intent there is no URL to load, so the activity logs and finishes; the return
        // keeps the code below from running.
        if (intent == null) {
            ErrorReporter.logWithoutTag("Unable to start " + BeHealthyDetailsActivity.class + ": intent == null");
            finish();
            return;
        }

        String tintColor = intent.getStringExtra("TOOLBAR_COLOR");
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // text it cannot parse, so a non-empty extra must hold a valid color. The same color
        // replaces the progress bar's default red tint.
        if (!TextUtils.isEmpty(tintColor)) {
            int color = Color.parseColor(tintColor);
            binding.toolbarBinding.toolbar.setBackgroundColor(color);
            binding.progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.toolbarBinding.toolbar.setElevation(0);
            binding.toolbarBinding.appBar.setElevation(0);
        }

        String urlToOpen = intent.getStringExtra("URL_TO_OPEN");
        tokenStore.onPageLoaded(urlToOpen);

        // The token is joined with "&", so the URL extra is expected to already contain a query: a
        // URL ending in "?id=3" loads with "&userToken=" and the token after it.
        webView.loadUrl(urlToOpen + "&userToken=" + tokenStore.getToken());

        webView.setScrollEnabled(true);

        // Each intent the logout handler emits is started as a new activity; the subscription is
        // handed to disposeOnDestroy.
        disposeOnDestroy(eventBus.getLogoutEvents()
                .subscribe(this::startActivity));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void setupBinding2(WebPageBinding binding) {
        this.binding = binding;
        ProgressBar progressBar = binding.progressBar;
        // Default red tint; a TOOLBAR_COLOR extra read in onCreate replaces it.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(progressBar.getContext(), R.color.red),
                PorterDuff.Mode.SRC_IN);

        webView = this.binding.webView;
        // Progress updates change nothing here; the progress bar stays up until onPageFinished or
        // onReceivedError hides it.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });

        webView.setWebViewClient(new SslPinningWebViewClient(this, deepLinkListener) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden on both success and failure, so the spinner does not stay up after any
                // load ends.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that resolves to an intent is opened as an activity. Returning true stops
                // the WebView from loading it even when no app handles the intent; that
                // ActivityNotFoundException is dropped and nothing visible happens.
                Intent deepLink = linkResolver.createIntentFor(url);
                if (deepLink != null) {
                    try {
                        startActivity(deepLink);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // URLs with no intent fall through to SslPinningWebViewClient's handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Page scripts, including those that call the mobileClient bridge, run only with
        // JavaScript enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach this bridge as the global object mobileClient; it gets the WebView,
        // the progress bar and the analytics manager.
        webView.addJavascriptInterface(new WebAppBridge(this, webView, progressBar, preferences), "mobileClient");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_be_healthy_details;
    }
}
