/*
 * Sets the view's package-private presenter field from outside the class.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

public final class TopicTemplateViewInjector {
    public static void injectPresenter(TopicTemplateView instance, TopicPresenter presenter) {
        instance.presenter = presenter;
    }
}
