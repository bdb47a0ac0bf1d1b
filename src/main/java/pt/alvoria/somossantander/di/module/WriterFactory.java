/*
 * Provides the PercentageRankingItemMapper from MapperModule.provideRankingPercentageMapper, which
 * is the second input AggregatorFactory combines. Having no inputs, the factory is one lazily
 * created instance returned by getInstance.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mappers.dashboardranking.PercentageRankingItemMapper;

public final class WriterFactory implements Factory<PercentageRankingItemMapper> {
    public static WriterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PercentageRankingItemMapper provideWriter() {
        // The module is called again on every get(), so no mapper is cached here. A null result
        // becomes a NullPointerException with this message.
        return (PercentageRankingItemMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideRankingPercentageMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public PercentageRankingItemMapper get() {
        return provideWriter();
    }

    private static final class Holder {
        private static final WriterFactory INSTANCE = new WriterFactory();
    }
}
