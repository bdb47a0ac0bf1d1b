/*
 * Callback through which a ready item's view model reports that its item was tapped.
 */
package pt.alvoria.somossantander.ui.home.ready.list;

import pt.alvoria.somossantander.data.business.models.ReadyItem;

interface ReadyItemViewContract {

    void onItemSelected(ReadyItem item);
}
