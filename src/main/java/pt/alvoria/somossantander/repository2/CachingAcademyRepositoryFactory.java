package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.AcademyRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

/**
 * Kept in the same package because the CachingAcademyRepository constructor is package-private. Each get()
 * builds a new instance.
 */
public final class CachingAcademyRepositoryFactory implements Factory<CachingAcademyRepository> {
    private final Provider<AcademyRepository> academyServiceProvider;
    /**
     * This provider supplies the DateFormatter that goes to the CachingAcademyRepository constructor, not
     * a user session.
     */
    private final Provider<DateFormatter> userSessionProvider;

    public CachingAcademyRepositoryFactory(Provider<AcademyRepository> academyServiceProvider, Provider<DateFormatter> userSessionProvider) {
        this.academyServiceProvider = academyServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public CachingAcademyRepository get() {
        return newInstance(academyServiceProvider.get(), userSessionProvider.get());
    }

    public static CachingAcademyRepositoryFactory create(Provider<AcademyRepository> surveyServiceProvider, Provider<DateFormatter> userSessionProvider) {
        return new CachingAcademyRepositoryFactory(surveyServiceProvider, userSessionProvider);
    }

    public static CachingAcademyRepository newInstance(AcademyRepository surveyService, DateFormatter dateFormatter) {
        return new CachingAcademyRepository(surveyService, dateFormatter);
    }
}
