/*
 * Supplies a KpiBarItemMapper from MapperModule.provideBarItemMapper, which takes no dependencies.
 * One shared factory instance, reached through getInstance, serves all callers, and get() simply
 * delegates to the static method.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapper.dashboard.KpiBarItemMapper;

public final class ApiClientFactory implements Factory<KpiBarItemMapper> {
    public static ApiClientFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static KpiBarItemMapper provideApiClient() {
        return (KpiBarItemMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideBarItemMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public KpiBarItemMapper get() {
        return provideApiClient();
    }

    private static final class Holder {
        /**
         * The JVM initializes Holder only when getInstance first touches it, so the single
         * instance is created lazily without explicit locking.
         */
        private static final ApiClientFactory INSTANCE = new ApiClientFactory();
    }
}
