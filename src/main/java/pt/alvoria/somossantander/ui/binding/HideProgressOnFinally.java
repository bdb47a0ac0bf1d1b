package pt.alvoria.somossantander.ui.binding;

/**
 * Passes false to progressSubject on every run, undoing the Show progress classes.
 */
public final class HideProgressOnFinally implements h.b.t.a {
   final f.e.c.b progressSubject;

   @Override
   public final void run() {
      this.progressSubject.b(false);
   }

   public HideProgressOnFinally(f.e.c.b progressSubject) {
      this.progressSubject = progressSubject;
   }
}
