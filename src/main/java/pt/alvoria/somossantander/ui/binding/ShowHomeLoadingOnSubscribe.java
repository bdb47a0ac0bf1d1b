package pt.alvoria.somossantander.ui.binding;

import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * Sets the loading flag of homeController to true on every call to accept. The disposable argument is
 * not used.
 */
public final class ShowHomeLoadingOnSubscribe<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
   final HomeBannerState homeController;

   @Override
   public final void accept(io.reactivex.disposables.Disposable disposable) {
      this.homeController.setVisible(true);
   }

   public ShowHomeLoadingOnSubscribe(HomeBannerState homeController) {
      this.homeController = homeController;
   }
}
