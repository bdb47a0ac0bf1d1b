/*
 * Exposes the progress bar and WebViewPlus of the view_survey_detail layout and inflates that
 * layout. It declares no variables, so callers work with the views directly.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public abstract class SurveyDetailViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar_SurveyView;
    @NonNull
    public final WebViewPlus webView_SurveyView;

    /**
     * The progress bar comes before the web view, and the subclass's super call must follow that
     * order.
     */
    protected SurveyDetailViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progressBarSurveyView, WebViewPlus webViewSurveyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar_SurveyView = progressBarSurveyView;
        this.webView_SurveyView = webViewSurveyView;
    }

    @NonNull
    public static SurveyDetailViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SurveyDetailViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on view_survey_detail being bound to this type.
        return (SurveyDetailViewBinding)ViewDataBinding
            .inflateInternal(inflater, pt.alvoria.somossantander.R.layout.view_survey_detail, root,
                attachToRoot, bindingComponent);
    }
}
