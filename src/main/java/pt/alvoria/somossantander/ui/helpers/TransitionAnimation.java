/*
 * Names the screen transition styles an activity can return from getTransition; the video screen
 * uses FADE.
 */
package pt.alvoria.somossantander.ui.helpers;

public enum TransitionAnimation {
    SLIDE_HORIZONTAL, SLIDE_VERTICAL, FADE, NO_ANIMATION, DEFAULT_ANIMATION
}
