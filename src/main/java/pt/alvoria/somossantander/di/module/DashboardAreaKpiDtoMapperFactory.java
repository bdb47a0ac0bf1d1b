/*
 * Builds DashboardAreaMapper objects, each wrapping a DashboardAreaKpiMapper. get() resolves the
 * stored KPI mapper provider and hands the result to the static provide method. That method calls
 * MapperModule, which constructs a new DashboardAreaMapper, and rejects a null result with
 * NullPointerException.
 */
package pt.alvoria.somossantander.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaKpiMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaMapper;

public final class DashboardAreaKpiDtoMapperFactory implements Factory<DashboardAreaMapper> {
  private final Provider<DashboardAreaKpiMapper> dashboardAreaKpiMapperProvider;

  public DashboardAreaKpiDtoMapperFactory(
      Provider<DashboardAreaKpiMapper> dashboardAreaKpiMapperProvider) {
    // Only the provider is stored, so no KPI mapper is requested until get() runs.
    this.dashboardAreaKpiMapperProvider = dashboardAreaKpiMapperProvider;
  }

  public static DashboardAreaKpiDtoMapperFactory create(
      Provider<DashboardAreaKpiMapper> dashboardAreaKpiMapperProvider) {
    return new DashboardAreaKpiDtoMapperFactory(dashboardAreaKpiMapperProvider);
  }

  public static DashboardAreaMapper provideDashboardAreaKpiDtoMapper(
      DashboardAreaKpiMapper dashboardAreaKpiDtoDomainMapper) {
    DashboardAreaMapper dashboardAreaMapper = MapperModule.INSTANCE.provideDashboardAreaKpiDtoMapper(dashboardAreaKpiDtoDomainMapper);
    Preconditions.checkNotNull(dashboardAreaMapper, "Cannot return null from a non-@Nullable @Provides method");
    return dashboardAreaMapper;
  }

  @Override
  public DashboardAreaMapper get() {
    // Each call performs a fresh provider lookup and yields a new DashboardAreaMapper built around
    // whatever KPI mapper the provider returns.
    return provideDashboardAreaKpiDtoMapper(dashboardAreaKpiMapperProvider.get());
  }
}
