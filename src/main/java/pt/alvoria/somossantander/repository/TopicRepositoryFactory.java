/*
 * Builds a TopicRepository for Dagger from a provided StartMenuRepository.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.StartMenuRepository;

public final class TopicRepositoryFactory implements Factory<TopicRepository> {
    private final Provider<StartMenuRepository> dataSourceProvider;

    public TopicRepositoryFactory(Provider<StartMenuRepository> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public TopicRepository get() {
        // Asks the provider on each call and wraps its result in a new TopicRepository, so this
        // factory keeps no instance between calls.
        return new TopicRepository(dataSourceProvider.get());
    }
}
