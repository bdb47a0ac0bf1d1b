/*
 * Builds ContactMapper objects, each of which depends on a ThumbnailStringMapper. Each get() asks
 * the stored provider for a thumbnail mapper and passes it to the static provideContactDtoMapper.
 * That method delegates to MapperModule and throws NullPointerException if the result is null.
 */
package pt.alvoria.somossantander.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapping.commercial.ThumbnailStringMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactMapper;

public final class ContactDtoMapperFactory implements Factory<ContactMapper> {
  private final Provider<ThumbnailStringMapper> thumbnailDtoStringMapperProvider;

  public ContactDtoMapperFactory(Provider<ThumbnailStringMapper> thumbnailDtoStringMapperProvider) {
    this.thumbnailDtoStringMapperProvider = thumbnailDtoStringMapperProvider;
  }

  public static ContactDtoMapperFactory create(
      Provider<ThumbnailStringMapper> thumbnailDtoStringMapperProvider) {
    return new ContactDtoMapperFactory(thumbnailDtoStringMapperProvider);
  }

  public static ContactMapper provideContactDtoMapper(
      ThumbnailStringMapper thumbnailDtoStringMapper) {
    // MapperModule builds a new ContactMapper around the given thumbnail mapper on each call. This
    // factory keeps no mapper instance of its own.
    ContactMapper contactMapper = MapperModule.INSTANCE.provideContactDtoMapper(thumbnailDtoStringMapper);
    Preconditions.checkNotNull(contactMapper, "Cannot return null from a non-@Nullable @Provides method");
    return contactMapper;
  }

  @Override
  public ContactMapper get() {
    return provideContactDtoMapper(thumbnailDtoStringMapperProvider.get());
  }
}
