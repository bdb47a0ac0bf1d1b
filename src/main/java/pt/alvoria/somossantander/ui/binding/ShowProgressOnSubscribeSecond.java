/*
 * An Rx Consumer of a Disposable that emits true into the stored BehaviorRelay on every call,
 * whatever the disposable; the relay replays true to later subscribers until another value
 * arrives.
 */
package pt.alvoria.somossantander.ui.binding;

public final class ShowProgressOnSubscribeSecond<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
   final com.jakewharton.rxrelay2.BehaviorRelay progressSubject;

   @Override
   public final void accept(io.reactivex.disposables.Disposable disposable) {
      this.progressSubject.accept(true);
   }

   public ShowProgressOnSubscribeSecond(com.jakewharton.rxrelay2.BehaviorRelay progressSubject) {
      this.progressSubject = progressSubject;
   }
}
