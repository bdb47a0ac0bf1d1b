/*
 * Routes a Context to AppProvidersModule.provideImageLoader to obtain a ProfilePictureManager. The
 * static provideImageLoader can be called directly when a Context is already at hand.
 */
package pt.alvoria.somossantander.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;

/**
 * Provides ProfilePictureManager, obtaining the Context from the provider at each get(). No instance is
 * cached here.
 */
public final class ImageLoaderFactory implements Factory<ProfilePictureManager> {
    private final Provider<Context> contextProvider;

    public ImageLoaderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ImageLoaderFactory create(Provider<Context> provider) {
        return new ImageLoaderFactory(provider);
    }

    public static ProfilePictureManager provideImageLoader(Context context) {
        // Two null checks apply in turn. The module first rejects a null Context by parameter
        // name, and then this call rejects a null ProfilePictureManager with the message below.
        return (ProfilePictureManager) Preconditions.checkNotNull(AppProvidersModule.INSTANCE.provideImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ProfilePictureManager get() {
        return provideImageLoader(this.contextProvider.get());
    }
}
