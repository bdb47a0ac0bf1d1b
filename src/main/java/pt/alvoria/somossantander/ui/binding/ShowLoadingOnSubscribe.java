package pt.alvoria.somossantander.ui.binding;

/**
 * Passes true to loadingState on every call to accept. The disposable argument is not used.
 */
public final class ShowLoadingOnSubscribe<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
   final androidx.lifecycle.MutableLiveData loadingState;

   @Override
   public final void accept(io.reactivex.disposables.Disposable disposable) {
      this.loadingState.postValue(true);
   }

   public ShowLoadingOnSubscribe(androidx.lifecycle.MutableLiveData loadingState) {
      this.loadingState = loadingState;
   }
}
