/*
 * Builds CommercialDetailItemMapper objects from two dependencies for Dagger. The factory stores
 * providers rather than instances. Each get() resolves both providers, then passes the results to
 * the static provide method, which calls MapperModule and rejects a null result. Callers that
 * already hold both mappers can call provideCommercialDetailItemMapper directly and skip the
 * providers.
 */
package pt.alvoria.somossantander.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemFileMapper;
import pt.alvoria.somossantander.mapping.commercial.CommercialDetailItemMapper;
import pt.alvoria.somossantander.mapping.commercial.ThumbnailStringMapper;

public final class CommercialDetailItemMapperFactory implements Factory<CommercialDetailItemMapper> {
  /**
   * This provider is resolved on every get() call, so whatever scoping it applies decides whether
   * the file mapper is shared.
   */
  private final Provider<CommercialDetailItemFileMapper> commercialDetailItemFileMapperProvider;

  private final Provider<ThumbnailStringMapper> thumbnailDtoStringMapperProvider;

  public CommercialDetailItemMapperFactory(
      Provider<CommercialDetailItemFileMapper> commercialDetailItemFileMapperProvider,
      Provider<ThumbnailStringMapper> thumbnailDtoStringMapperProvider) {
    this.commercialDetailItemFileMapperProvider = commercialDetailItemFileMapperProvider;
    this.thumbnailDtoStringMapperProvider = thumbnailDtoStringMapperProvider;
  }

  public static CommercialDetailItemMapperFactory create(
      Provider<CommercialDetailItemFileMapper> commercialDetailItemFileMapperProvider,
      Provider<ThumbnailStringMapper> thumbnailDtoStringMapperProvider) {
    return new CommercialDetailItemMapperFactory(commercialDetailItemFileMapperProvider, thumbnailDtoStringMapperProvider);
  }

  public static CommercialDetailItemMapper provideCommercialDetailItemMapper(
      CommercialDetailItemFileMapper commercialDetailItemFileDtoDomainMapper, ThumbnailStringMapper thumbnailDtoStringMapper) {
    CommercialDetailItemMapper commercialDetailItemMapper = MapperModule.INSTANCE.provideCommercialDetailItemMapper(commercialDetailItemFileDtoDomainMapper, thumbnailDtoStringMapper);
    Preconditions.checkNotNull(commercialDetailItemMapper, "Cannot return null from a non-@Nullable @Provides method");
    return commercialDetailItemMapper;
  }

  @Override
  public CommercialDetailItemMapper get() {
    // Argument order matters. The file mapper comes first and the thumbnail mapper second,
    // matching MapperModule's provide method and the mapper's constructor.
    return provideCommercialDetailItemMapper(commercialDetailItemFileMapperProvider.get(), thumbnailDtoStringMapperProvider.get());
  }
}
