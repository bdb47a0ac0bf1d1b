/*
 * Contract the weekly fragment implements so that its presenter can be typed to it.
 */
package pt.alvoria.somossantander.ui.home.behealthy.week;

public interface WeekBeHealthyView {

}
