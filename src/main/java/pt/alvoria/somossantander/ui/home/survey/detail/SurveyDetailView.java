/*
 * Shows a survey in a WebView: setupBinding fits it with an SSL-pinning client, JavaScript, no
 * caching and a bridge object, and setUrl stores the address and loads it with the token. Links
 * that IntentFactory turns into an Intent open in another activity instead of the WebView. The
 * binding must exist before setUrl, reload or navigateBack are called.
 */
package pt.alvoria.somossantander.ui.home.survey.detail;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.databinding.SurveyDetailViewBinding;
import pt.alvoria.somossantander.remote.ssl.SslPinningWebViewClient;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebAppBridge;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;

/**
 * A survey's page in a WebView, loaded with the user's token and the mobileClient bridge. Back
 * walks the page history first, then closes the survey through the listener.
 */
public class SurveyDetailView extends BaseDialogView<SurveyDetailViewBinding> {

    /**
     * analytics is read inside setupBinding for the bridge, so it must be injected before then;
     * intentFactory and sessionManager are only read on navigation and reload.
     */
    @Inject
    IntentFactory intentFactory;

    @Inject
    WebViewAuthenticator sessionManager;

    @Inject
    AnalyticsManager analytics;

    private SurveyDetailListener listener;
    /**
     * The last address given to setUrl, without the token; reload reuses it.
     */
    private String url;

    public SurveyDetailView(Context context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = SurveyDetailViewBinding.inflate(inflater, this, true);
        // A failed pinning shows the activity's SSL dialog, which leads back to sign-in.
        binding.webView_SurveyView.setWebViewClient(new SslPinningWebViewClient(getContext(), new SslPinningWebViewClient.LoadedListener() {
            @Override
            public void onLoaded(String url) {
            }

            @Override
            public void onPinningFailed(Uri uri) {
                // Dialogs must be shown on the UI thread, so the call is posted there.
                getActivity().runOnUiThread(() -> showMessageDialog(R.string.error_ssl, -1));
            }
        }) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner on every finished page, including links followed inside the
                // survey.
                binding.progressBar_SurveyView.setVisibility(GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = intentFactory.createIntentFor(url);
                // A non-null intent means another app handles the link. Returning true keeps the
                // WebView from loading it, even when no activity could be started.
                if (intent != null) {
                    try {
                        getActivity().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // Other URLs fall back to the pinning client's handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Needed for the page's scripts and for calls to the mobileClient object added below.
        binding.webView_SurveyView.getSettings().setJavaScriptEnabled(true);
        // Together with clearCache in reload, this makes every load fetch fresh pages.
        binding.webView_SurveyView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView_SurveyView.addJavascriptInterface(new WebAppBridge(getActivity(),
                binding.webView_SurveyView, binding.progressBar_SurveyView, analytics), "mobileClient");
    }

    public void setUrl(String url) {
        this.url = url;
        reload();
    }

    /**
     * The token joins the survey's own query string with '&'.
     */
    public void reload() {
        sessionManager.onPageLoaded(url);
        binding.progressBar_SurveyView.setVisibility(VISIBLE);
        binding.webView_SurveyView.clearCache(true);
        // Example: a url ending in ?id=7 loads as ?id=7&userToken= followed by the token, which is
        // asked for on each reload.
        binding.webView_SurveyView.loadUrl(url + "&userToken=" + sessionManager.getToken());
    }

    public void navigateBack() {
        if (binding.webView_SurveyView.canGoBack()) {
            binding.webView_SurveyView.goBack();
        } else if (listener != null) {
            // With no history and no listener set, back does nothing.
            listener.onClose();
        }
    }

    public void setSurveyDetailListener(SurveyDetailListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_survey_detail;
    }

    public interface SurveyDetailListener {
        void onClose();
    }
}
