/*
 * Supplies a ThumbnailStringMapper from MapperModule.provideThumbnailDtoStringMapper. The factory
 * has no dependencies, so getInstance returns one lazily created shared instance, and get()
 * delegates to the static method.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapping.commercial.ThumbnailStringMapper;

public final class StorageFactory implements Factory<ThumbnailStringMapper> {
    public static StorageFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ThumbnailStringMapper provideStorage() {
        // A null module result becomes a NullPointerException with this message.
        return (ThumbnailStringMapper) Preconditions.checkNotNull(MapperModule.INSTANCE.provideThumbnailDtoStringMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ThumbnailStringMapper get() {
        return provideStorage();
    }

    private static final class Holder {
        private static final StorageFactory INSTANCE = new StorageFactory();
    }
}
