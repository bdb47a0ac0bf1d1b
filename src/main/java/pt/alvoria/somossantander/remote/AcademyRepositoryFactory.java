/*
 * Dagger factory for AcademyRepository. get() resolves the academy service from its provider and
 * passes it to newInstance, so each get() call constructs a new repository around that service.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.AcademyUmbracoApi;

public final class AcademyRepositoryFactory
  implements Factory<AcademyRepository>
{
  private final Provider<AcademyUmbracoApi> academyApiProvider;
  
  public AcademyRepositoryFactory(Provider<AcademyUmbracoApi> paramProvider)
  {
    academyApiProvider = paramProvider;
  }
  
  public static AcademyRepositoryFactory create(Provider<AcademyUmbracoApi> paramProvider)
  {
    return new AcademyRepositoryFactory(paramProvider);
  }
  
  public static AcademyRepository newInstance(AcademyUmbracoApi paramAcademyUmbracoApi)
  {
    return new AcademyRepository(paramAcademyUmbracoApi);
  }
  
  @Override
  public AcademyRepository get()
  {
    return newInstance(academyApiProvider.get());
  }
}
