package pt.alvoria.somossantander.repository;

import g.b.c;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.SurveysRepository;

/**
 * Each get() calls the provider and constructs a new SurveyRepository. Nothing here keeps the
 * instance.
 */
public final class SurveyRepositoryFactory implements c<SurveyRepository> {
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
