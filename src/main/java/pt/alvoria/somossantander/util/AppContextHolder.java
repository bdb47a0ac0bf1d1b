/*
 * Immutable wrapper that keeps one Android Context given at construction and returns it unchanged.
 */
package pt.alvoria.somossantander.util;

import android.content.Context;

public final class AppContextHolder {

    private final Context context;

    public AppContextHolder(Context ctx) {
        context = ctx;
    }

    public final Context getContext() {
        return context;
    }
}
