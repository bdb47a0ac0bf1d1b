/*
 * Assigns the presenter field of a tip row view from outside its class.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.list;

public final class TipsItemViewInjector {

    public static void injectMembers(BeHealthyTipsItemView view, TipsItemPresenter presenter) {
        view.presenter = presenter;
    }

}
