/*
 * Hands out a KpiPieItemMapper from MapperModule.providePieItemMapper. Since the factory has no
 * dependencies, it is one lazily created shared instance reached through getInstance.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapper.dashboard.KpiPieItemMapper;

public final class LocalStoreFactory implements Factory<KpiPieItemMapper> {
    public static LocalStoreFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static KpiPieItemMapper provideLocalStore() {
        // Each call asks the module again. A null result becomes a NullPointerException with this
        // message.
        return (KpiPieItemMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.providePieItemMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public KpiPieItemMapper get() {
        return provideLocalStore();
    }

    private static final class Holder {
        private static final LocalStoreFactory INSTANCE = new LocalStoreFactory();
    }
}
