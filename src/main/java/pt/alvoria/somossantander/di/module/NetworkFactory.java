/*
 * Supplies a ContactSearchedMapper from MapperModule.provideSearchedContactDtoMapper;
 * MapperFactory and ParserFactory take this same type through their providers. With no
 * dependencies, one lazily created instance is served through getInstance.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;

public final class NetworkFactory implements Factory<ContactSearchedMapper> {
    public static NetworkFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ContactSearchedMapper provideNetwork() {
        // Asks the module on every call. A null result becomes a NullPointerException with this
        // message.
        return (ContactSearchedMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideSearchedContactDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ContactSearchedMapper get() {
        return provideNetwork();
    }

    private static final class Holder {
        private static final NetworkFactory INSTANCE = new NetworkFactory();
    }
}
