package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer for the date check; it passes the error to Timber.e.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {

    public static final ErrorLogger INSTANCE;

    static {
        ErrorLogger instance = new ErrorLogger();
        INSTANCE = instance;
    }

    @Override
    public final void accept(Throwable e) {
        Timber.e(e);
    }
}
