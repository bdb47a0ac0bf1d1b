/*
 * Holds direct references to the views of a layout that combines a title, header and footer
 * images, a DecoratedBarcodeView scanner inside its container, a recycler list inside its
 * container, a custom STProgressBar and an action button. A bindable SignInPresenter sits
 * alongside them. There are no inflate methods, so instances come only through a subclass
 * constructor. That subclass must implement setViewModel to do the binding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInPresenter;
import pt.alvoria.somossantander.ui.widget.STProgressBar;

public abstract class SignInBinding extends ViewDataBinding {
    @Bindable
    protected SignInPresenter viewModel;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final RelativeLayout scannerContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final STProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView footerImage;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView titleText;

    /**
     * Eleven views are passed in and stored one-to-one under their parameter names. All fields are
     * final, so the references cannot change after construction.
     */
    protected SignInBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView headerImage, ConstraintLayout contentLayout, STProgressBar progressBar, DecoratedBarcodeView barcodeView, RelativeLayout scannerContainer, ImageView footerImage, RecyclerView recyclerView, RelativeLayout listContainer, AppCompatButton actionButton, FrameLayout bottomContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.barcodeView = barcodeView;
        this.scannerContainer = scannerContainer;
        this.footerImage = footerImage;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
        this.actionButton = actionButton;
        this.bottomContainer = bottomContainer;
    }

    public abstract void setViewModel(@Nullable SignInPresenter signInViewModel);
}
