package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import h.b.t.c;

/**
 * Error callback for loadOrganicUnit. It passes the throwable on and does not rethrow, so a failed
 * load ends without a crash here.
 */
final class ErrorLogger implements c<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void b(Throwable error) {
      l.a.a.a(error);
   }
}
