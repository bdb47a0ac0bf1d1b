/*
 * Dagger factory for SurveyRepository. get() pulls a SurveysRepository from the provider on every
 * call and hands it to newInstance, building a new repository each time; create only wraps the
 * provider.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.SurveysRepository;

public final class SurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final Provider<SurveysRepository> dataSourceProvider;

  public SurveyRepositoryFactory(Provider<SurveysRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SurveyRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SurveyRepositoryFactory create(Provider<SurveysRepository> dataSourceProvider) {
    return new SurveyRepositoryFactory(dataSourceProvider);
  }

  public static SurveyRepository newInstance(SurveysRepository dataSource) {
    return new SurveyRepository(dataSource);
  }
}
