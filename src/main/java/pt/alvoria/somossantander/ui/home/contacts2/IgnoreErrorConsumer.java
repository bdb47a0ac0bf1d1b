/*
 * Error consumer for loading the searched-contacts history that drops the error without logging
 * it.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable e) {
    }
}
