package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.AcademyRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

/**
 * Kept in the same package because the AcademyViewModel constructor is package-private. Each get()
 * builds a new instance.
 */
public final class AcademyViewModelFactory implements Factory<AcademyViewModel> {
    private final Provider<AcademyRepository> academyServiceProvider;
    /**
     * This provider supplies the DateFormatter that goes to the AcademyViewModel constructor, not
     * a user session.
     */
    private final Provider<DateFormatter> userSessionProvider;

    public AcademyViewModelFactory(Provider<AcademyRepository> academyServiceProvider, Provider<DateFormatter> userSessionProvider) {
        this.academyServiceProvider = academyServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public AcademyViewModel get() {
        return newInstance(academyServiceProvider.get(), userSessionProvider.get());
    }

    public static AcademyViewModelFactory create(Provider<AcademyRepository> surveyServiceProvider, Provider<DateFormatter> userSessionProvider) {
        return new AcademyViewModelFactory(surveyServiceProvider, userSessionProvider);
    }

    public static AcademyViewModel newInstance(AcademyRepository surveyService, DateFormatter dateFormatter) {
        return new AcademyViewModel(surveyService, dateFormatter);
    }
}
