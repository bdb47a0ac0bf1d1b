/*
 * Assigns the presenter field of a metadata view from outside its class.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata;

public final class TipsMetadataViewInjector {

    public static void injectMembers(BeHealthyTipsMetadataView view, TipsMetadataPresenter presenter) {
        view.presenter = presenter;
    }

}
