/*
 * Produces ViewAnimations by taking a Context from the injected provider on every get() and
 * handing it to AppProvidersModule.provideContextHelper, which builds a new instance on each call.
 */
package pt.alvoria.somossantander.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pt.alvoria.somossantander.ui.helpers.animation.ViewAnimations;

public final class ContextHelperFactory implements Factory<ViewAnimations> {
    private final Provider<Context> contextProvider;

    public ContextHelperFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextHelperFactory create(Provider<Context> provider) {
        return new ContextHelperFactory(provider);
    }

    public static ViewAnimations provideContextHelper(Context context) {
        // A null Context fails first, inside provideContextHelper. A null result would then fail
        // here with the message below.
        return (ViewAnimations) Preconditions.checkNotNull(AppProvidersModule.INSTANCE.provideContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ViewAnimations get() {
        return provideContextHelper(this.contextProvider.get());
    }
}
