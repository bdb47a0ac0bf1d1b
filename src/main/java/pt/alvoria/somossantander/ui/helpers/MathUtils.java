/*
 * Clamps an int to [min, max]; for example, clamp(15, 0, 10) returns 10.
 */
package pt.alvoria.somossantander.ui.helpers;

public class MathUtils {

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
