package pt.alvoria.somossantander.ui.binding;

/**
 * Counterpart of ShowProgressOnSubscribe: every run passes false to progressSubject.
 */
public final class HideProgressOnComplete implements h.b.t.a {
   final f.e.c.b progressSubject;

   @Override
   public final void run() {
      this.progressSubject.b(false);
   }

   public HideProgressOnComplete(f.e.c.b progressSubject) {
      this.progressSubject = progressSubject;
   }
}
