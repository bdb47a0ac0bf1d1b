/*
 * Dagger factory that builds an EventsListViewModel. get() takes a repository from the provider on
 * each call and passes it to newInstance, which can also be called directly. Every call creates a
 * new view model, and each one subscribes to the repository in its constructor.
 */
package pt.alvoria.somossantander.ui.home.behealthy.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;

public final class EventsListViewModelFactory implements Factory<EventsListViewModel> {
  private final Provider<BeHealthyContentRepository> repositoryProvider;

  public EventsListViewModelFactory(Provider<BeHealthyContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventsListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EventsListViewModel newInstance(BeHealthyContentRepository repository) {
      return new EventsListViewModel(repository);
  }
}
