/*
 * Obtains Resources by passing the provider's Context to AppProvidersModule.provideResources. That
 * method returns context.getResources() after null checks on both the Context and the result.
 */
package pt.alvoria.somossantander.di.module;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
    private final Provider<Context> contextProvider;

    public ResourcesFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ResourcesFactory create(Provider<Context> provider) {
        return new ResourcesFactory(provider);
    }

    public static Resources provideResources(Context context) {
        // Called with a Context fetched anew on every get(), and no Resources object is cached
        // here.
        return (Resources) Preconditions.checkNotNull(AppProvidersModule.INSTANCE.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public Resources get() {
        return provideResources(this.contextProvider.get());
    }
}
