/*
 * Provides the ValueRankingItemMapper from MapperModule.provideRankingValueMapper, which
 * AggregatorFactory receives through its third provider. With no inputs, the factory is one shared
 * instance reached through getInstance.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mappers.dashboardranking.ValueRankingItemMapper;

public final class SyncerFactory implements Factory<ValueRankingItemMapper> {
    public static SyncerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ValueRankingItemMapper provideSyncer() {
        // Asks the module on every call, so no mapper is cached here. A null result is rejected
        // with this message.
        return (ValueRankingItemMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideRankingValueMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ValueRankingItemMapper get() {
        return provideSyncer();
    }

    private static final class Holder {
        private static final SyncerFactory INSTANCE = new SyncerFactory();
    }
}
