/*
 * Four states for an arrow: no changes, up, down, or not available.
 */
package pt.alvoria.somossantander.data.business.models.dashboard;

public enum ArrowDirection {
    NO_CHANGES,
    UP,
    DOWN,
    NOT_AVAILABLE
}
