/*
 * Abstract binding for a survey list item: a CardView root with title and lead TextViews plus a
 * bindable Survey, created through static inflate methods.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.Survey;

public abstract class SurveyItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned only in setSurvey and read by SurveyItemBindingImpl's executeBindings.
   */
  @Bindable
  protected Survey mSurvey;

  protected SurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView, TextView leadText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.leadText = leadText;
    this.titleText = titleText;
  }

  public abstract void setSurvey(@Nullable Survey survey);

  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_for_survey_list. attachToRoot true adds the card to root; false uses root only
    // for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_survey_list, root, attachToRoot, component);
  }
}
