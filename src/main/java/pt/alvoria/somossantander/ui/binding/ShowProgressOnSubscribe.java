package pt.alvoria.somossantander.ui.binding;

/**
 * Passes true to progressSubject on every call to accept. The disposable is ignored.
 */
public final class ShowProgressOnSubscribe<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
   final com.jakewharton.rxrelay2.BehaviorRelay progressSubject;

   @Override
   public final void accept(io.reactivex.disposables.Disposable disposable) {
      this.progressSubject.accept(true);
   }

   public ShowProgressOnSubscribe(com.jakewharton.rxrelay2.BehaviorRelay progressSubject) {
      this.progressSubject = progressSubject;
   }
}
