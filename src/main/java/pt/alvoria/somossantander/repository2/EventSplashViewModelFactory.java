/*
 * Builds EventSplashViewModel instances for Dagger. get takes a repository from the provider on
 * each call and passes it to newInstance, which calls the package-private constructor. The factory
 * keeps no instance, so each get returns a new view model.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.EventSplashRepository;

public final class EventSplashViewModelFactory implements Factory<EventSplashViewModel> {
    private final Provider<EventSplashRepository> eventSplashServiceProvider;

    public EventSplashViewModelFactory(Provider<EventSplashRepository> eventSplashServiceProvider) {
        this.eventSplashServiceProvider = eventSplashServiceProvider;
    }

    @Override
    public EventSplashViewModel get() {
        return newInstance(eventSplashServiceProvider.get());
    }

    public static EventSplashViewModelFactory create(Provider<EventSplashRepository> eventSplashServiceProvider) {
        return new EventSplashViewModelFactory(eventSplashServiceProvider);
    }

    public static EventSplashViewModel newInstance(EventSplashRepository eventSplashService) {
        return new EventSplashViewModel(eventSplashService);
    }
}
