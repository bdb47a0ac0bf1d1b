/*
 * When run, this Rx Action emits false to the stored BehaviorRelay, which replays that latest
 * value to anyone subscribing afterwards.
 */
package pt.alvoria.somossantander.ui.binding;

public final class HideProgressOnFinally implements io.reactivex.functions.Action {
   final com.jakewharton.rxrelay2.BehaviorRelay progressSubject;

   @Override
   public final void run() {
      this.progressSubject.accept(false);
   }

   public HideProgressOnFinally(com.jakewharton.rxrelay2.BehaviorRelay progressSubject) {
      this.progressSubject = progressSubject;
   }
}
