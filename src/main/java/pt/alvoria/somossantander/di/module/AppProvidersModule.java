/*
 * Holds the provider methods that build Context-backed app helpers and the Resources object, and
 * the factory classes call them through INSTANCE. Every method that takes a Context rejects null
 * with Intrinsics before using it. Each call builds a new object, because the @Singleton
 * annotations do no caching inside these method bodies.
 */
package pt.alvoria.somossantander.di.module;

import android.content.Context;
import android.content.res.Resources;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;
import pt.alvoria.somossantander.analytics.GaTracker;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.RandomBackgroundProvider;
import pt.alvoria.somossantander.ui.helpers.animation.ViewAnimations;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;
import pt.alvoria.somossantander.util.AppContextHolder;

public final class AppProvidersModule {
    /**
     * Sole instance of the module. The private constructor forces callers to go through this
     * field.
     */
    public static final AppProvidersModule INSTANCE = new AppProvidersModule();

    private AppProvidersModule() {
    }

    @Singleton
    public final ViewAnimations provideContextHelper(Context context) {
        // Throws a NullPointerException that names the parameter "context" when given null, before
        // ViewAnimations is constructed.
        Intrinsics.checkNotNullParameter(context, "context");
        return new ViewAnimations(context);
    }

    @Singleton
    public final GaTracker provideNetworkClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new GaTracker(context);
    }

    @Singleton
    public final ProfilePictureManager provideImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProfilePictureManager(context);
    }

    @Singleton
    public final Resources provideResources(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        // Guards the platform return value: if getResources() yields null, this throws rather than
        // handing null to the caller.
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return resources;
    }

    @Singleton
    public final AppContextHolder provideSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AppContextHolder(context);
    }

    @Singleton
    public final UserPreferences provideCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new UserPreferences(context);
    }

    @Singleton
    public final RandomBackgroundProvider provideUtilsHelper() {
        // The only provider here that takes no Context, so it has no parameter check.
        return new RandomBackgroundProvider();
    }
}
