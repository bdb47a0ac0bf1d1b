/*
 * Contract the tips fragment implements so the presenter can be typed to it.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips2;

public interface BeHealthyView{
}
