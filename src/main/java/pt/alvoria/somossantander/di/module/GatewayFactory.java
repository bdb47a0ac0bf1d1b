/*
 * Assembles a DashboardAreaKpiMapper from three item mappers, for arrow, bar and pie KPIs, each
 * fetched from its own provider. get() fetches all three on every call and passes them in that
 * order to MapperModule.provideDashboardAreaKpiMapper. Nothing is kept between calls.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaKpiMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiArrowItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiBarItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiPieItemMapper;

public final class GatewayFactory implements Factory<DashboardAreaKpiMapper> {
    private final Provider<KpiArrowItemMapper> firstProvider;
    /**
     * The constructor and create take the arrow, bar and pie providers in this order. Because the
     * three types differ, wiring a provider into the wrong slot fails at compile time.
     */
    private final Provider<KpiBarItemMapper> secondProvider;
    private final Provider<KpiPieItemMapper> thirdProvider;

    public GatewayFactory(Provider<KpiArrowItemMapper> provider, Provider<KpiBarItemMapper> provider2, Provider<KpiPieItemMapper> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static GatewayFactory create(Provider<KpiArrowItemMapper> provider, Provider<KpiBarItemMapper> provider2, Provider<KpiPieItemMapper> provider3) {
        return new GatewayFactory(provider, provider2, provider3);
    }

    public static DashboardAreaKpiMapper provideGateway(KpiArrowItemMapper kpiArrowItemMapper, KpiBarItemMapper kpiBarItemMapper, KpiPieItemMapper kpiPieItemMapper) {
        // Rejects a null module result by throwing a NullPointerException with this message, so
        // get() never returns null.
        return (DashboardAreaKpiMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideDashboardAreaKpiMapper(kpiArrowItemMapper, kpiBarItemMapper, kpiPieItemMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public DashboardAreaKpiMapper get() {
        return provideGateway(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
