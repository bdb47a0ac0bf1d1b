/*
 * Callback that a row presenter uses to report a tap on an information entry.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.info.list;

import pt.alvoria.somossantander.data.business.models.Information;

public interface InfoItemListener {
    void onInfoClicked(Information information);
}
