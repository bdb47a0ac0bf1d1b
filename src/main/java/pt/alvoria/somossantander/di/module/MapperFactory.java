/*
 * Derives an OrganicUnitDetailMapper from a ContactSearchedMapper through
 * MapperModule.provideSearchedContactMapper. get() pulls the ContactSearchedMapper from the
 * provider each time, and the static provideMapper lets a caller pass one in directly.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.mapping.contacts.OrganicUnitDetailMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;

public final class MapperFactory implements Factory<OrganicUnitDetailMapper> {
    private final Provider<ContactSearchedMapper> sourceProvider;

    public MapperFactory(Provider<ContactSearchedMapper> provider) {
        this.sourceProvider = provider;
    }

    public static MapperFactory create(Provider<ContactSearchedMapper> provider) {
        return new MapperFactory(provider);
    }

    public static OrganicUnitDetailMapper provideMapper(ContactSearchedMapper contactSearchedMapper) {
        // Throws a NullPointerException with this message if the module returns null, so get()
        // never returns null.
        return (OrganicUnitDetailMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideSearchedContactMapper(contactSearchedMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public OrganicUnitDetailMapper get() {
        return provideMapper(this.sourceProvider.get());
    }
}
