package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import dagger.internal.Factory;

/**
 * Every get() returns a fresh ErrorViewState. Instances are not shared.
 */
public final class ErrorViewStateFactory implements Factory<ErrorViewState> {
    @Override
    public ErrorViewState get() {
        return newInstance();
    }

    public static ErrorViewState newInstance() {
        return new ErrorViewState();
    }
}
