/*
 * Supplies a GaTracker, which AppProvidersModule.provideNetworkClient builds from a Context taken
 * from the provider on each get(). No tracker is kept between calls.
 */
package pt.alvoria.somossantander.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.analytics.GaTracker;

public final class NetworkClientFactory implements Factory<GaTracker> {
    private final Provider<Context> contextProvider;

    public NetworkClientFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static NetworkClientFactory create(Provider<Context> provider) {
        return new NetworkClientFactory(provider);
    }

    public static GaTracker provideNetworkClient(Context context) {
        // The module rejects a null Context before constructing the tracker. This check then
        // rejects a null tracker with the message below.
        return (GaTracker) Preconditions.checkNotNull(AppProvidersModule.INSTANCE.provideNetworkClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public GaTracker get() {
        return provideNetworkClient(this.contextProvider.get());
    }
}
