/*
 * Declares the view references of a single tip row: icon, title, outer and inner layouts, the
 * BeHealthyTipsItemView and a separator. It also declares protected slots for the description,
 * position, title and image URL. Subclasses implement the four abstract setters that feed these
 * values into the row. No inflate helper is declared here, so instances are created by the data
 * binding runtime for the matching layout.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.BeHealthyTipsItemView;

public abstract class BeHealthyTipsItemBinding extends ViewDataBinding {

  public final LinearLayout contentLayout;

  public final LinearLayout tipContainer;

  public final ImageView tipIcon;

  public final BeHealthyTipsItemView tipItemView;

  public final LinearLayout tipLayout;

  public final TextView tipTitle;

  protected String mDescription;

  protected int mPosition;

  public final View separatorView;

  protected String mTitle;

  protected String mImageUrl;

  /**
   * Only the view references are set here. The protected value fields keep their Java defaults,
   * null strings and position 0, until subclass setters run.
   */
  protected BeHealthyTipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tipLayout, ImageView tipIcon, LinearLayout tipContainer, BeHealthyTipsItemView tipItemView, TextView tipTitle, LinearLayout contentLayout, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipLayout = tipLayout;
    this.tipIcon = tipIcon;
    this.tipContainer = tipContainer;
    this.tipItemView = tipItemView;
    this.tipTitle = tipTitle;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
  }

  public abstract void setTitle(String title);

  public abstract void setDescription(String description);

  /**
   * Unlike the three string setters, this setter has no backing field in this class.
   */
  public abstract void setIconRes(int iconRes);

  public abstract void setImageUrl(String imageUrl);
}
