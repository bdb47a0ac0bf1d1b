package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import dagger.internal.Factory;

/**
 * Every get() returns a fresh LoadingState. Instances are not shared.
 */
public final class LoadingStateFactory implements Factory<LoadingState> {
    @Override
    public LoadingState get() {
        return newInstance();
    }

    public static LoadingState newInstance() {
        return new LoadingState();
    }
}
