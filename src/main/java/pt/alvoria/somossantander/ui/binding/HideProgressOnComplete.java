/*
 * An Rx Action that pushes false into the given BehaviorRelay when run; the relay keeps false as
 * its latest value for later subscribers.
 */
package pt.alvoria.somossantander.ui.binding;

public final class HideProgressOnComplete implements io.reactivex.functions.Action {
   final com.jakewharton.rxrelay2.BehaviorRelay progressSubject;

   @Override
   public final void run() {
      this.progressSubject.accept(false);
   }

   public HideProgressOnComplete(com.jakewharton.rxrelay2.BehaviorRelay progressSubject) {
      this.progressSubject = progressSubject;
   }
}
