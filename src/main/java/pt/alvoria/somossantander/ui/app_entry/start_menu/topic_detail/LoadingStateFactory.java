package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import g.b.c;

/**
 * Every get() returns a fresh LoadingState. Instances are not shared.
 */
public final class LoadingStateFactory implements c<LoadingState> {
    @Override
    public LoadingState get() {
        return newInstance();
    }

    public static LoadingState newInstance() {
        return new LoadingState();
    }
}
