/*
 * Builds every mapper for the dashboard, ranking, commercial and contacts features, and wires the
 * composite mappers from simpler ones passed in as parameters. The factory classes call these
 * methods through the shared INSTANCE. No method caches, so every call constructs a new object.
 * For example, DashboardInfoMapper receives a DashboardAreaMapper, which receives a
 * DashboardAreaKpiMapper, which in turn receives the arrow, bar and pie item mappers.
 */
package pt.alvoria.somossantander.di.module;

import javax.inject.Singleton;

import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaKpiMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardAreaMapper;
import pt.alvoria.somossantander.mapper.dashboard.DashboardInfoMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiArrowItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiBarItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiPieItemMapper;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemFileMapper;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemMapper;
import pt.alvoria.somossantander.mapping.commercial.ThumbnailStringMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactDetailMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactsGroupMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactsMapper;
import pt.alvoria.somossantander.mapping.contacts.OrganicUnitDetailMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactsSearchResultsMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingAreaMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.DashboardRankingItemMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.PercentageRankingItemMapper;
import pt.alvoria.somossantander.mappers.dashboardranking.ValueRankingItemMapper;

/**
 * Module providing mappers.
 */
public final class MapperModule {
  /**
   * This is the sole instance, since the private constructor prevents any other. The factories
   * call the provide methods on this object.
   */
  public static final MapperModule INSTANCE = new MapperModule();

  private MapperModule() { /* no-op */ }

  @Singleton
  public final DashboardInfoMapper provideDashboardInfoMapper(DashboardAreaMapper dashboardAreaDtoDomainMapper) {
    return new DashboardInfoMapper(dashboardAreaDtoDomainMapper);
  }

  /**
   * This method takes no dependencies, so ContactMapperFactory can be a single shared object that
   * calls it with no arguments.
   */
  @Singleton
  public final ContactDetailMapper provideContactMapper() {
    return new ContactDetailMapper();
  }

  /**
   * This is one of the three KPI item mappers that provideDashboardAreaKpiMapper combines.
   * ArrowItemMapperFactory delegates here.
   */
  @Singleton
  public final KpiArrowItemMapper provideArrowItemMapper() {
    return new KpiArrowItemMapper();
  }

  @Singleton
  public final KpiBarItemMapper provideBarItemMapper() {
    return new KpiBarItemMapper();
  }

  @Singleton
  public final KpiPieItemMapper providePieItemMapper() {
    return new KpiPieItemMapper();
  }
  /**
   * This is the plain ranking item mapper. Together with the percentage and value mappers below,
   * it feeds provideDashboardRankingMapper.
   */
  @Singleton
  public final DashboardRankingItemMapper provideRankingDtoMapper() {
    return new DashboardRankingItemMapper();
  }

  @Singleton
  public final PercentageRankingItemMapper provideRankingPercentageMapper() {
    return new PercentageRankingItemMapper();
  }

  @Singleton
  public final ValueRankingItemMapper provideRankingValueMapper() {
    return new ValueRankingItemMapper();
  }

  /**
   * The thumbnail mapper is a shared input for both provideCommercialDetailItemMapper and
   * provideContactDtoMapper.
   */
  @Singleton
  public final ThumbnailStringMapper provideThumbnailDtoStringMapper() {
    return new ThumbnailStringMapper();
  }

  @Singleton
  public final ContactSearchedMapper provideSearchedContactDtoMapper() {
    return new ContactSearchedMapper();
  }

  /**
   * This is the middle of the dashboard chain. provideDashboardInfoMapper needs its result, and
   * its argument is the type provideDashboardAreaKpiMapper returns.
   */
  @Singleton
  public final DashboardAreaMapper provideDashboardAreaKpiDtoMapper(DashboardAreaKpiMapper dashboardAreaKpiDtoDomainMapper) {
    return new DashboardAreaMapper(dashboardAreaKpiDtoDomainMapper);
  }

  @Singleton
  public final ContactsSearchResultsMapper provideContactSearchResultMapper(ContactSearchedMapper contactSearchedDtoDomainMapper) {
    return new ContactsSearchResultsMapper(contactSearchedDtoDomainMapper);
  }

  /**
   * Combines the arrow, bar and pie item mappers, passing them to the constructor in that order.
   */
  @Singleton
  public final DashboardAreaKpiMapper provideDashboardAreaKpiMapper(KpiArrowItemMapper arrowItemMapper, KpiBarItemMapper barItemMapper, KpiPieItemMapper pieItemMapper) {
    return new DashboardAreaKpiMapper(arrowItemMapper, barItemMapper, pieItemMapper);
  }

  /**
   * Combines the plain, percentage and value ranking item mappers, passing them in that
   * constructor order.
   */
  @Singleton
  public final DashboardRankingAreaMapper provideDashboardRankingMapper(DashboardRankingItemMapper dashboardRankingDtoDomainMapper, PercentageRankingItemMapper dashboardRankingPercentageDtoDomainMapper, ValueRankingItemMapper dashboardRankingValueDtoDomainMapper) {
    return new DashboardRankingAreaMapper(dashboardRankingDtoDomainMapper, dashboardRankingPercentageDtoDomainMapper, dashboardRankingValueDtoDomainMapper);
  }

  /**
   * Needs the type built by provideCommercialDetailItemFileMapper plus the thumbnail mapper.
   * CommercialDetailItemMapperFactory passes them in this order.
   */
  @Singleton
  public final CommercialDetailItemMapper provideCommercialDetailItemMapper(CommercialDetailItemFileMapper commercialDetailItemFileDtoDomainMapper, ThumbnailStringMapper thumbnailDtoStringMapper) {
    return new CommercialDetailItemMapper(commercialDetailItemFileDtoDomainMapper, thumbnailDtoStringMapper);
  }

  @Singleton
  public final CommercialDetailItemFileMapper provideCommercialDetailItemFileMapper() {
    return new CommercialDetailItemFileMapper();
  }

  /**
   * ContactMapper is the parameter type of both provideContactsGroupDtoMapper and
   * provideContactsGroupMapper.
   */
  @Singleton
  public final ContactMapper provideContactDtoMapper(ThumbnailStringMapper thumbnailDtoStringMapper) {
    return new ContactMapper(thumbnailDtoStringMapper);
  }

  /**
   * Receives a ContactMapper alongside the group mapper. Nothing here checks that it is the same
   * one the group mapper was built with.
   */
  @Singleton
  public final ContactsMapper provideContactsGroupMapper(ContactsGroupMapper contactsGroupDtoDomainMapper, ContactMapper contactDtoDomainMapper) {
    return new ContactsMapper(contactsGroupDtoDomainMapper, contactDtoDomainMapper);
  }

  @Singleton
  public final ContactsGroupMapper provideContactsGroupDtoMapper(ContactMapper contactDtoDomainMapper) {
    return new ContactsGroupMapper(contactDtoDomainMapper);
  }

  /**
   * Returns an OrganicUnitDetailMapper built around a ContactSearchedMapper, the same input type
   * provideContactSearchResultMapper uses.
   */
  @Singleton
  public final OrganicUnitDetailMapper provideSearchedContactMapper(ContactSearchedMapper contactSearchedDtoDomainMapper) {
    return new OrganicUnitDetailMapper(contactSearchedDtoDomainMapper);
  }
}
