/*
 * Turns a DashboardAreaMapper from the injected provider into a DashboardInfoMapper through
 * MapperModule.provideDashboardInfoMapper. get() resolves the source again on each call, so a new
 * DashboardInfoMapper is requested every time.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardInfoMapper;

public final class FacadeFactory implements Factory<DashboardInfoMapper> {
    private final Provider<DashboardAreaMapper> sourceProvider;

    public FacadeFactory(Provider<DashboardAreaMapper> provider) {
        this.sourceProvider = provider;
    }

    public static FacadeFactory create(Provider<DashboardAreaMapper> provider) {
        return new FacadeFactory(provider);
    }

    public static DashboardInfoMapper provideFacade(DashboardAreaMapper dashboardAreaMapper) {
        // Static, so a caller that already holds the area mapper can skip the provider. A null
        // module result becomes a NullPointerException with this message.
        return (DashboardInfoMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideDashboardInfoMapper(dashboardAreaMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public DashboardInfoMapper get() {
        return provideFacade(this.sourceProvider.get());
    }
}
