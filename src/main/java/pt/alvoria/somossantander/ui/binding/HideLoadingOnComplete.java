package pt.alvoria.somossantander.ui.binding;

/**
 * Counterpart of ShowLoadingOnSubscribe: every run passes false to the same kind of loadingState.
 */
public final class HideLoadingOnComplete implements h.b.t.a {
   final androidx.lifecycle.r loadingState;

   @Override
   public final void run() {
      this.loadingState.a(false);
   }

   public HideLoadingOnComplete(androidx.lifecycle.r loadingState) {
      this.loadingState = loadingState;
   }
}
