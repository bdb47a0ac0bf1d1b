/*
 * Shows an academy event page in a WebView under a toolbar. Callers open it through start, passing
 * a URL and an optional toolbar color as Intent extras. setupBinding2 configures the WebView:
 * JavaScript is on, caching is off, a progress bar hides when a page finishes or fails, deep links
 * go to IntentFactory, and page scripts can reach a WebAppBridge. onCreate then reads the extras,
 * tints the toolbar, appends the user token to the URL and loads it. Back presses walk the WebView
 * history before the screen closes, and each logout event launches the Intent it carries.
 */
package pt.alvoria.somossantander.ui.home.academy.details;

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
import pt.alvoria.somossantander.remote.ssl.SslPinningWebViewClient;
import pt.alvoria.somossantander.databinding.EcdDetailsBinding;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.helpers.WebAppBridge;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public class AcademyEventDetailsActivity extends BaseActivity<EcdDetailsBinding> {

    /**
     * Built in onCreate and read by shouldOverrideUrlLoading, which fires for navigations that
     * follow the load started in onCreate.
     */
    private IntentFactory navigator;

    @Inject WebViewAuthenticator tokenStore;
    @Inject AnalyticsManager analyticsManager;
    @Inject LogoutHandler errorResolver;

    @Override protected TransitionAnimation getTransition() {
        return TransitionAnimation.SLIDE_HORIZONTAL;
    }

    /**
     * Steps back through the page history first, so the activity closes only when the WebView has
     * no earlier page to return to.
     */
    @Override public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Everything below uses binding and webView, which setupBinding2 assigns, so that method
        // must have run by this point.
        super.onCreate(savedInstanceState);

        navigator = new IntentFactory();
        applyContentView(binding.toolbarLayout.appBar);
        setupToolbar(false);
        toolbar.setTitle(R.string.academia_santander);
        // The toolbar arrow uses the same history-aware back logic as the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        // Without an Intent there is no URL to load, so the screen logs the problem and closes
        // instead.
        if (intent == null) {
            ErrorReporter.logWithoutTag("Unable to start " + AcademyEventDetailsActivity.class + ": intent == null");
            finish();
            return;
        }

        // Present only when start received a non-empty color. Color.parseColor accepts forms such
        // as "#RRGGBB" and throws IllegalArgumentException for text it cannot parse.
        String toolbarColor = intent.getStringExtra("TOOLBAR_COLOR");
        if (!TextUtils.isEmpty(toolbarColor)) {
            int toolbarColorInt = Color.parseColor(toolbarColor);

            //Toolbar
            binding.toolbarLayout.appBar.setBackgroundColor(toolbarColorInt);

            //Progress bar
            ProgressBar progress = binding.ecdDetailsContentLoadingProgressBar;
            // Replaces the default red tint from setupBinding2 so the spinner matches the toolbar.
            progress.getIndeterminateDrawable().setColorFilter(toolbarColorInt, PorterDuff.Mode.SRC_IN);
        }

        // setElevation exists only from API 21, hence the version check; zero elevation removes
        // the shadow between the bar and the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.toolbarLayout.appBar.setElevation(0);
            binding.toolbarLayout.toolbar.setElevation(0);
        }

        String url = intent.getStringExtra("URL_TO_OPEN");

        // The authenticator is told about the URL before the token is read. The token is joined
        // with '&', so the URL is expected to carry a query string already: "...?id=7" becomes
        // "...?id=7&userToken=<token>".
        tokenStore.onPageLoaded(url);
        String loadUrl = url + "&userToken=" + tokenStore.getToken();
        webView.loadUrl(loadUrl);
        webView.setScrollEnabled(true);

        // Each Intent emitted by the logout handler is launched with startActivity, and the
        // subscription is handed to disposeOnDestroy.
        disposeOnDestroy(errorResolver.getLogoutEvents().subscribe(this::startActivity));
    }

    /**
     * Launches the screen from any Context. The color extra is left out when empty, so onCreate
     * keeps the default styling.
     */
    public static void start(Context context, String urlToLoad, String toolbarColor) {
        Intent i = new Intent(context, AcademyEventDetailsActivity.class);
        i.putExtra("URL_TO_OPEN", urlToLoad);
        if (!TextUtils.isEmpty(toolbarColor)) i.putExtra("TOOLBAR_COLOR", toolbarColor);
        context.startActivity(i);
    }

    /**
     * Stores the binding and prepares the progress bar and WebView that onCreate later uses; the
     * lint suppression covers turning on JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override protected void setupBinding2(EcdDetailsBinding binding) {
        this.binding = binding;

        //Progress bar
        ProgressBar progress = this.binding.ecdDetailsContentLoadingProgressBar;
        Context context = progress.getContext();
        // Default spinner tint; onCreate overrides it when a toolbar color is supplied.
        int primary = ContextCompat.getColor(context, R.color.red);
        progress.getIndeterminateDrawable().setColorFilter(primary, PorterDuff.Mode.SRC_IN);

        //WebView
        webView = this.binding.webView;

        webView.setWebChromeClient(new WebChromeClient() {
            @Override public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new SslPinningWebViewClient(this, deepLinkListener) {

            @Override public void onPageFinished(WebView view, String url) {
                // Hiding the spinner on both success and error keeps a failed load from leaving it
                // spinning over the page.
                progress.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progress.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When IntentFactory maps the URL to an app screen, that screen opens and the
                // WebView does not load the URL, even if no activity can handle the Intent. A null
                // result leaves the decision to SslPinningWebViewClient.
                Intent deepLinkIntent = navigator.createIntentFor(url);
                if (deepLinkIntent == null) return super.shouldOverrideUrlLoading(view, url);

                try {
                    startActivity(deepLinkIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of reusing cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Page scripts reach the bridge as the global object mobileClient; the bridge also gets
        // the WebView, the progress bar and the analytics manager.
        webView.addJavascriptInterface(new WebAppBridge(this, webView, progress, analyticsManager), "mobileClient");
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_academy_details;
    }

    /**
     * Assigned in setupBinding2 and used by onCreate and onBackPressed.
     */
    private WebViewPlus webView;
}
