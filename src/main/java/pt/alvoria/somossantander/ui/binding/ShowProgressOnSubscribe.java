package pt.alvoria.somossantander.ui.binding;

/**
 * Passes true to progressSubject on every call to b. The disposable is ignored.
 */
public final class ShowProgressOnSubscribe<T> implements h.b.t.c<h.b.r.b> {
   final f.e.c.b progressSubject;

   @Override
   public final void b(h.b.r.b disposable) {
      this.progressSubject.b(true);
   }

   public ShowProgressOnSubscribe(f.e.c.b progressSubject) {
      this.progressSubject = progressSubject;
   }
}
