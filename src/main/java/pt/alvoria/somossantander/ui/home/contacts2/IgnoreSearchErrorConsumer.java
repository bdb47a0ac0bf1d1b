/*
 * Error consumer for the remote contact search; it drops the error silently, so the last emitted
 * results stay shown.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Consumer;

final class IgnoreSearchErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreSearchErrorConsumer INSTANCE = new IgnoreSearchErrorConsumer();

    @Override
    public final void accept(Throwable e) {
    }
}
