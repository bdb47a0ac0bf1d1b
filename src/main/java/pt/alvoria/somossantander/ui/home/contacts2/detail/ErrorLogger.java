/*
 * Shared RxJava error handler that sends each Throwable to Timber at error level, through one
 * static instance reused as onError.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger errorLogger;

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
    }

    static {
        errorLogger = new ErrorLogger();
    }
}
