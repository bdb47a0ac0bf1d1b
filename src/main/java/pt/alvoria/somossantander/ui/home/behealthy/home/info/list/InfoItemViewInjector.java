/*
 * Assigns the presenter field of an information row view from outside its class.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.info.list;

public final class InfoItemViewInjector {

    public static void injectMembers(BeHealthyInfoItemView view, InfoItemPresenter presenter) {
        view.presenter = presenter;
    }

}
