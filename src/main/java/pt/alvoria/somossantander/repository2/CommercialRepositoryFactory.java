/*
 * A Dagger Factory for CommercialRepository that holds one provider per constructor argument. Each
 * get() pulls a value from all four providers and passes them, in constructor order, to a new
 * repository, and the factory caches nothing itself. The static create and newInstance build the
 * factory or the repository without going through get().
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardInfoMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingAreaMapper;

public final class CommercialRepositoryFactory implements Factory<CommercialRepository> {
  /**
   * The type is named in full because the repository class in this package shares the simple name
   * CommercialRepository.
   */
  private final Provider<pt.alvoria.somossantander.remote.CommercialRepository> commercialServiceProvider;

  private final Provider<DashboardInfoMapper> dashboardInfoMapperProvider;

  private final Provider<DashboardRankingAreaMapper> rankingAreaMapperProvider;

  private final Provider<CommercialDetailItemMapper> commercialDetailMapperProvider;

  public CommercialRepositoryFactory(
      Provider<pt.alvoria.somossantander.remote.CommercialRepository> commercialServiceProvider, Provider<DashboardInfoMapper> dashboardInfoMapperProvider, Provider<DashboardRankingAreaMapper> rankingAreaMapperProvider, Provider<CommercialDetailItemMapper> commercialDetailMapperProvider) {  
    this.commercialServiceProvider = commercialServiceProvider;
    this.dashboardInfoMapperProvider = dashboardInfoMapperProvider;
    this.rankingAreaMapperProvider = rankingAreaMapperProvider;
    this.commercialDetailMapperProvider = commercialDetailMapperProvider;
  }

  @Override
  public CommercialRepository get() {  
    // The provider order must match the constructor's parameter order; because the constructor
    // null-checks each argument, a provider that returns null makes get() throw.
    return newInstance(commercialServiceProvider.get(), dashboardInfoMapperProvider.get(), rankingAreaMapperProvider.get(), commercialDetailMapperProvider.get());
  }

  public static CommercialRepositoryFactory create(Provider<pt.alvoria.somossantander.remote.CommercialRepository> commercialServiceProvider, Provider<DashboardInfoMapper> dashboardInfoMapperProvider, Provider<DashboardRankingAreaMapper> rankingAreaMapperProvider, Provider<CommercialDetailItemMapper> commercialDetailMapperProvider) {  
    return new CommercialRepositoryFactory(commercialServiceProvider, dashboardInfoMapperProvider, rankingAreaMapperProvider, commercialDetailMapperProvider);
  }

  /**
   * Bypasses the providers entirely, but the same constructor null checks still apply.
   */
  public static CommercialRepository newInstance(pt.alvoria.somossantander.remote.CommercialRepository comService, DashboardInfoMapper dashboardInfoDtoDomainMapper, DashboardRankingAreaMapper dashboardRankingAreaDtoDomainMapper, CommercialDetailItemMapper commercialDetailItemDtoDomainMapper) {  
    return new CommercialRepository(comService, dashboardInfoDtoDomainMapper, dashboardRankingAreaDtoDomainMapper, commercialDetailItemDtoDomainMapper);
  }
}
