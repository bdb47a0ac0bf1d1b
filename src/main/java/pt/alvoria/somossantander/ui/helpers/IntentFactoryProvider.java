/*
 * Dagger-style factory for the intent factory: getInstance returns one shared provider made lazily
 * by its holder class, while get builds a new intent factory on each call.
 */
package pt.alvoria.somossantander.ui.helpers;

import dagger.internal.Factory;

public final class IntentFactoryProvider implements Factory<IntentFactory> {

    public static IntentFactoryProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static IntentFactory newIntentFactory() {
        return new IntentFactory();
    }

    @Override
    public IntentFactory get() {
        return newIntentFactory();
    }

    private static final class SingletonHolder {
        private static final IntentFactoryProvider INSTANCE = new IntentFactoryProvider();
    }
}
