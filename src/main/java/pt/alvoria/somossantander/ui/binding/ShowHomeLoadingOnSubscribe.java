package pt.alvoria.somossantander.ui.binding;

import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * Sets the loading flag of homeController to true on every call to b. The disposable argument is
 * not used.
 */
public final class ShowHomeLoadingOnSubscribe<T> implements h.b.t.c<h.b.r.b> {
   final HomeBannerState homeController;

   @Override
   public final void b(h.b.r.b disposable) {
      this.homeController.setLoading(true);
   }

   public ShowHomeLoadingOnSubscribe(HomeBannerState homeController) {
      this.homeController = homeController;
   }
}
