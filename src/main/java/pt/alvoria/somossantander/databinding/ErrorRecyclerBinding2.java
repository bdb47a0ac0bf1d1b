/*
 * Declares the error view, progress bar and list of a screen with a list, plus a setter that takes
 * a CommercialDetailViewModel. The fields are filled once by the subclass constructor, and the
 * setter is left for the subclass to implement.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.home.commercial.detail.CommercialDetailViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class ErrorRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    protected ErrorRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorView errorView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract; ErrorRecyclerBindingImpl supplies the body.
     */
    public abstract void setData(@Nullable CommercialDetailViewModel Data);
}
