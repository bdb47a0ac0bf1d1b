/*
 * Lazily asks the injected RandomBackgroundProvider for an int on the first getCount call, then
 * keeps returning that same value.
 */
package pt.alvoria.somossantander.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.ui.helpers.RandomBackgroundProvider;

@Singleton
public class CachedCount {

    private final RandomBackgroundProvider source;

    private int cachedValue;

    @Inject
    CachedCount(RandomBackgroundProvider mSource) {
        source = mSource;
        cachedValue = -1;
    }

    public int getCount() {
        // -1 means nothing is cached yet, so a source result of -1 is not kept and the next call
        // asks the source again.
        if (cachedValue == -1) {
            cachedValue = source.randomBackground();
        }
        return cachedValue;
    }

}
