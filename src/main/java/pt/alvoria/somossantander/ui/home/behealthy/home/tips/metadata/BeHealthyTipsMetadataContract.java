/*
 * Marker type with no methods, implemented by the metadata view for its presenter.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata;

public interface BeHealthyTipsMetadataContract {

}
