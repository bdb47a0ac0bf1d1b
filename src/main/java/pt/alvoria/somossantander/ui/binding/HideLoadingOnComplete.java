/*
 * An Rx Action that posts false to the given MutableLiveData when run; postValue may be called off
 * the main thread, and observers receive the value later on it.
 */
package pt.alvoria.somossantander.ui.binding;

public final class HideLoadingOnComplete implements io.reactivex.functions.Action {
   final androidx.lifecycle.MutableLiveData loadingState;

   @Override
   public final void run() {
      this.loadingState.postValue(false);
   }

   public HideLoadingOnComplete(androidx.lifecycle.MutableLiveData loadingState) {
      this.loadingState = loadingState;
   }
}
