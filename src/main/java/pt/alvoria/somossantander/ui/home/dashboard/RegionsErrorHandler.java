/*
 * Logs region load failures through Timber at error level, serving as the error callback for
 * DashboardViewModel's regions subscription.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import io.reactivex.functions.Consumer;

final class RegionsErrorHandler<T> implements Consumer<Throwable> {
    public static final RegionsErrorHandler INSTANCE = new RegionsErrorHandler();

    @Override
    public final void accept(Throwable e) {
        timber.log.Timber.e(e);
    }

}
