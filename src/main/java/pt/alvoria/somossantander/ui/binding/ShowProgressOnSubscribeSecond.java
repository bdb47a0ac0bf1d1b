package pt.alvoria.somossantander.ui.binding;

/**
 * Behaves like ShowProgressOnSubscribe: passes true to progressSubject and ignores the disposable.
 */
public final class ShowProgressOnSubscribeSecond<T> implements h.b.t.c<h.b.r.b> {
   final f.e.c.b progressSubject;

   @Override
   public final void b(h.b.r.b disposable) {
      this.progressSubject.b(true);
   }

   public ShowProgressOnSubscribeSecond(f.e.c.b progressSubject) {
      this.progressSubject = progressSubject;
   }
}
