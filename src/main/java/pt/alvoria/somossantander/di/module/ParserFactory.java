/*
 * Builds a ContactsSearchResultsMapper from a ContactSearchedMapper that is fetched from the
 * provider on every get() and passed to MapperModule.provideContactSearchResultMapper.
 * MapperFactory takes the same ContactSearchedMapper type, so one source provider can feed both
 * factories.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactsSearchResultsMapper;

public final class ParserFactory implements Factory<ContactsSearchResultsMapper> {
    private final Provider<ContactSearchedMapper> sourceProvider;

    public ParserFactory(Provider<ContactSearchedMapper> provider) {
        this.sourceProvider = provider;
    }

    public static ParserFactory create(Provider<ContactSearchedMapper> provider) {
        return new ParserFactory(provider);
    }

    public static ContactsSearchResultsMapper provideParser(ContactSearchedMapper contactSearchedMapper) {
        // Static entry point for callers that already have the contact mapper. A null module
        // result is turned into a NullPointerException with this message.
        return (ContactsSearchResultsMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideContactSearchResultMapper(contactSearchedMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ContactsSearchResultsMapper get() {
        return provideParser(this.sourceProvider.get());
    }
}
