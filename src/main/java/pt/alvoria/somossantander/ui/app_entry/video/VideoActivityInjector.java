/*
 * Gives a dependency-injection component one static setter per injected field of the video
 * activity, writing the activity's package-private fields directly.
 */
package pt.alvoria.somossantander.ui.app_entry.video;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class VideoActivityInjector {

    public static void injectUrlResolver(final VideoActivity injectMe, final com.danikula.videocache.HttpProxyCacheServer urlResolver) {
        injectMe.urlResolver = urlResolver;
    }

    public static void injectNavigator(final VideoActivity injectMe, final LogoutHandler navigator) {
        injectMe.navigator = navigator;
    }
}
