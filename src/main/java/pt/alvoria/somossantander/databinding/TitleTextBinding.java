/*
 * Declares a title view, a divider and a subtitle view, with String and boolean slots for the
 * title, the subtitle and their show flags. The constructor only stores the views passed in, and a
 * subclass implements the four setters.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final TextView titleView;
  public final View divider;
  public final TextView subtitleView;

  /**
   * Until a subclass setter assigns them, the strings are null and both flags are false.
   */
  protected String title;
  protected boolean showTitle;
  protected String subtitle;
  protected boolean showSubtitle;

  protected TitleTextBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleView, View divider,
      TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.divider = divider;
    this.subtitleView = subtitleView;
  }
  public abstract void setTitle(String title);
  public abstract void setShowTitle(boolean showTitle);
  public abstract void setSubtitle(String subtitle);
  public abstract void setShowSubtitle(boolean showSubtitle);
}
