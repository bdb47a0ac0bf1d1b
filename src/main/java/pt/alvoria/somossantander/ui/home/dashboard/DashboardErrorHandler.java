/*
 * Logs dashboard load failures through Timber at error level; DashboardViewModel passes the shared
 * instance as the error callback.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import io.reactivex.functions.Consumer;

final class DashboardErrorHandler<T> implements Consumer<Throwable> {
    public static final DashboardErrorHandler INSTANCE = new DashboardErrorHandler();

    @Override
    public final void accept(Throwable e) {
        timber.log.Timber.e(e);
    }

}
