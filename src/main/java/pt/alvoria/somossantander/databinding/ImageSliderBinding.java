/*
 * Holds the views of an image slider layout: previous and next arrows, a ViewPager, an overlay
 * view and the ImageSliderView itself. It also holds a slot for an ImageSliderViewModel.
 * Subclasses implement setViewModel to connect that model to the views. No inflate helper is
 * declared here.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pt.alvoria.somossantander.ui.widget.images.ImageSliderView;
import pt.alvoria.somossantander.ui.widget.images.ImageSliderViewModel;

public abstract class ImageSliderBinding extends ViewDataBinding {

  protected ImageSliderViewModel mViewModel;

  public final ImageView nextArrow;

  public final View overlayView;

  public final ViewPager pager;

  public final ImageSliderView sliderView;

  public final ImageView previousArrow;

  /**
   * Stores each view argument in the public field of the same name.
   */
  protected ImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previousArrow, ImageView nextArrow, ImageSliderView sliderView, ViewPager pager,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousArrow = previousArrow;
    this.nextArrow = nextArrow;
    this.sliderView = sliderView;
    this.pager = pager;
    this.overlayView = overlayView;
  }

  public abstract void setViewModel(ImageSliderViewModel viewModel);
}
