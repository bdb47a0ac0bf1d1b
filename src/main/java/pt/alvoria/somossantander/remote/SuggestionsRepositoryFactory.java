/*
 * Dagger factory for SuggestionsRepository. get() resolves the suggestions service from its
 * provider and passes it to newInstance, so each get() call constructs a new repository around
 * that service.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.SuggestionsApi;

public final class SuggestionsRepositoryFactory
  implements Factory<SuggestionsRepository>
{
  private final Provider<SuggestionsApi> suggestionsApiProvider;
  
  public SuggestionsRepositoryFactory(Provider<SuggestionsApi> paramProvider)
  {
    suggestionsApiProvider = paramProvider;
  }
  
  public static SuggestionsRepositoryFactory create(Provider<SuggestionsApi> paramProvider)
  {
    return new SuggestionsRepositoryFactory(paramProvider);
  }
  
  public static SuggestionsRepository newInstance(SuggestionsApi paramSuggestionsApi)
  {
    return new SuggestionsRepository(paramSuggestionsApi);
  }
  
  @Override
  public SuggestionsRepository get()
  {
    return newInstance(suggestionsApiProvider.get());
  }
}
