/*
 * Callback through which the topic presenter reports a failed detail load to its view.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

public interface ErrorListener {
    void onError(Throwable error);
}
