/*
 * Marker type for the view attached to a NewsMetadataViewModel. It declares no methods.
 */
package pt.alvoria.somossantander.ui.home.news.metadata;

public interface NewsMetadataListener {
}
