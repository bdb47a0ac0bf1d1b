/*
 * Abstract binding for the error view layout. It exposes the image, progress bar, retry button,
 * message text and container frame, and creates instances through static inflate methods. It
 * declares no bindable variables, so callers set content directly on the exposed views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final ProgressBar errorProgressBar;

  @NonNull
  public final Button errorRetryButton;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final TextView errorViewMessageTextView;

  protected ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImageView, ProgressBar errorProgressBar, Button errorRetryButton,
      FrameLayout errorViewContainer, TextView errorViewMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImageView = errorImageView;
    this.errorProgressBar = errorProgressBar;
    this.errorRetryButton = errorRetryButton;
    this.errorViewContainer = errorViewContainer;
    this.errorViewMessageTextView = errorViewMessageTextView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which
    // stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_error. With attachToRoot false the view is not added to root, although root
    // still supplies its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_error, root, attachToRoot, component);
  }
}
