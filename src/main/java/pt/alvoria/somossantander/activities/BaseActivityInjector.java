/*
 * Sets two fields of a BaseActivity from outside the class; each static method stores its argument
 * on the given instance and does nothing else.
 */
package pt.alvoria.somossantander.activities;

import dagger.android.DispatchingAndroidInjector;

import pt.alvoria.somossantander.ui.helpers.IntentFactory;

public final class BaseActivityInjector {
    public static void injectDeepLinkResolver(BaseActivity<?> instance, IntentFactory deepLinkResolver) {
        instance.deepLinkResolver = deepLinkResolver;
    }

    public static void injectAndroidInjector(BaseActivity<?> instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
