/*
 * Provides the DashboardRankingItemMapper from MapperModule.provideRankingDtoMapper, which is the
 * first of the three mappers AggregatorFactory combines. With no inputs, the factory is a single
 * shared instance reached through getInstance.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingItemMapper;

public final class ReaderFactory implements Factory<DashboardRankingItemMapper> {
    public static ReaderFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static DashboardRankingItemMapper provideReader() {
        return (DashboardRankingItemMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideRankingDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public DashboardRankingItemMapper get() {
        return provideReader();
    }

    private static final class Holder {
        /**
         * Built on the first access to Holder, which happens inside getInstance.
         */
        private static final ReaderFactory INSTANCE = new ReaderFactory();
    }
}
