/*
 * Static helpers that wrap PropertyValuesHolder.ofFloat for the view properties alpha, scaleX,
 * scaleY, translationX and translationY. An ObjectAnimator built from several holders can then
 * animate those properties together, each from its own list of values.
 */
package pt.alvoria.somossantander.ui.helpers.animation;

import android.animation.PropertyValuesHolder;

public class PropertyValuesHolders {

    /**
     * With one value the animator starts from the property's current value; with several, each
     * value is a keyframe taken in order.
     */
    public static PropertyValuesHolder alphaValues(float... values) {
        return PropertyValuesHolder.ofFloat("alpha", values);
    }

    public static PropertyValuesHolder scaleXValues(float... values) {
        return PropertyValuesHolder.ofFloat("scaleX", values);
    }

    public static PropertyValuesHolder scaleYValues(float... values) {
        return PropertyValuesHolder.ofFloat("scaleY", values);
    }

    public static PropertyValuesHolder translationXValues(float... values) {
        return PropertyValuesHolder.ofFloat("translationX", values);
    }

    public static PropertyValuesHolder translationYValues(float... values) {
        return PropertyValuesHolder.ofFloat("translationY", values);
    }

}
