/*
 * Supplies the IntentFactory that CommercialDetailFragment uses to open Pdf files, by setting the
 * fragment's public field directly.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import pt.alvoria.somossantander.ui.helpers.IntentFactory;

public final class FragmentInjector {

    public static void injectAndroidIntentHelper(CommercialDetailFragment fragment, IntentFactory androidIntentHelper) {
        fragment.androidIntentHelper = androidIntentHelper;
    }

}
