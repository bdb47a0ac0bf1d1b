/*
 * RxJava error consumer that logs each throwable through Timber at error level; its one shared
 * instance is INSTANCE.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void accept(Throwable error) {
      Timber.e(error);
   }
}
