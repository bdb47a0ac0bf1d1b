/*
 * Callback that a tip row presenter uses to report that its tip was tapped.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.list;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;

public interface BeHealthyTipsItemListener {
    void onTipClicked(BeHealthyTipsItem tipsItem);
}
