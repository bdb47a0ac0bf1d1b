/*
 * Builds a DashboardRankingAreaMapper by taking a DashboardRankingItemMapper, a
 * PercentageRankingItemMapper and a ValueRankingItemMapper from injected providers and passing
 * them to MapperModule.provideDashboardRankingMapper. The static provideAggregator does the work,
 * so a caller that already holds the three mappers can skip the providers. get() resolves all
 * three again on every call, and nothing is cached here.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingAreaMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingItemMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.PercentageRankingItemMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.ValueRankingItemMapper;

public final class AggregatorFactory implements Factory<DashboardRankingAreaMapper> {
    /**
     * Kept for the factory's lifetime. Whether get() reuses mapper instances depends on the
     * providers passed in, not on this class.
     */
    private final Provider<DashboardRankingItemMapper> firstProvider;
    private final Provider<PercentageRankingItemMapper> secondProvider;
    private final Provider<ValueRankingItemMapper> thirdProvider;

    public AggregatorFactory(Provider<DashboardRankingItemMapper> provider, Provider<PercentageRankingItemMapper> provider2, Provider<ValueRankingItemMapper> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static AggregatorFactory create(Provider<DashboardRankingItemMapper> provider, Provider<PercentageRankingItemMapper> provider2, Provider<ValueRankingItemMapper> provider3) {
        return new AggregatorFactory(provider, provider2, provider3);
    }

    public static DashboardRankingAreaMapper provideAggregator(DashboardRankingItemMapper dashboardRankingItemMapper, PercentageRankingItemMapper percentageRankingItemMapper, ValueRankingItemMapper valueRankingItemMapper) {
        // If MapperModule returns null, this throws a NullPointerException with the message below,
        // so get() never returns null.
        return (DashboardRankingAreaMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideDashboardRankingMapper(dashboardRankingItemMapper, percentageRankingItemMapper, valueRankingItemMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public DashboardRankingAreaMapper get() {
        // Java evaluates arguments left to right, so the providers are queried in field order
        // before the module method runs.
        return provideAggregator(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
