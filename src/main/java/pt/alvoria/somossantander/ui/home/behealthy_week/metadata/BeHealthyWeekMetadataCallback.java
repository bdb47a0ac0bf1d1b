/*
 * Marker interface with no methods. The metadata view implements it so it can pass itself to its
 * view model's setListener.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.metadata;

public interface BeHealthyWeekMetadataCallback {
}
