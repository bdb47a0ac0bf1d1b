/*
 * Builds a HomeBannerState with no dependencies; each get() returns a new instance.
 */
package pt.alvoria.somossantander.ui.home;

import dagger.internal.Factory;

public final class HomeBannerStateFactory implements Factory<HomeBannerState> {
    @Override
    public HomeBannerState get() {
        return new HomeBannerState();
    }
}
