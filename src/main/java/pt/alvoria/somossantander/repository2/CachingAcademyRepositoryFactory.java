/*
 * Builds a CachingAcademyRepository from an AcademyRepository and a DateFormatter for the
 * dependency-injection graph. get() pulls both values from their providers at call time and passes
 * them to newInstance, which holds the only constructor call. create wraps a pair of providers in
 * a new factory. Code that already holds the two objects can call newInstance directly, without
 * providers.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.AcademyRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

/**
 * Kept in the same package because the CachingAcademyRepository constructor is package-private.
 * Each get() builds a new instance.
 */
public final class CachingAcademyRepositoryFactory implements Factory<CachingAcademyRepository> {
    /**
     * Asked on every get(); it supplies the AcademyRepository argument.
     */
    private final Provider<AcademyRepository> academyServiceProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    public CachingAcademyRepositoryFactory(Provider<AcademyRepository> academyServiceProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.academyServiceProvider = academyServiceProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public CachingAcademyRepository get() {
        return newInstance(academyServiceProvider.get(), dateFormatterProvider.get());
    }

    public static CachingAcademyRepositoryFactory create(Provider<AcademyRepository> academyServiceProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new CachingAcademyRepositoryFactory(academyServiceProvider, dateFormatterProvider);
    }

    public static CachingAcademyRepository newInstance(AcademyRepository academyService, DateFormatter dateFormatter) {
        return new CachingAcademyRepository(academyService, dateFormatter);
    }
}
