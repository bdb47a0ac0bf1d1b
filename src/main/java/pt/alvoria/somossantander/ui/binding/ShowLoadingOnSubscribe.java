package pt.alvoria.somossantander.ui.binding;

/**
 * Passes true to loadingState on every call to b. The disposable argument is not used.
 */
public final class ShowLoadingOnSubscribe<T> implements h.b.t.c<h.b.r.b> {
   final androidx.lifecycle.r loadingState;

   @Override
   public final void b(h.b.r.b disposable) {
      this.loadingState.a(true);
   }

   public ShowLoadingOnSubscribe(androidx.lifecycle.r loadingState) {
      this.loadingState = loadingState;
   }
}
