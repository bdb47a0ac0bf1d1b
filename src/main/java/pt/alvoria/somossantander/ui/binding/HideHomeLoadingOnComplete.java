/*
 * An Rx Action that calls setVisible(false) on the HomeBannerState given to its constructor, so it
 * can be passed anywhere an Action callback is accepted.
 */
package pt.alvoria.somossantander.ui.binding;

import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class HideHomeLoadingOnComplete implements io.reactivex.functions.Action {
   final HomeBannerState homeController;

   @Override
   public final void run() {
      this.homeController.setVisible(false);
   }

   public HideHomeLoadingOnComplete(HomeBannerState homeController) {
      this.homeController = homeController;
   }
}
