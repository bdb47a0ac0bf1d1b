/*
 * Sets ImageSliderView's package-visible injected view model field from outside that class.
 */
package pt.alvoria.somossantander.ui.widget.images;

public final class ImageSliderViewInjector {
  public static void setViewModel(ImageSliderView imageSliderView, ImageSliderViewModel imageSliderViewModel) {
    imageSliderView.viewModel = imageSliderViewModel;
  }
}
