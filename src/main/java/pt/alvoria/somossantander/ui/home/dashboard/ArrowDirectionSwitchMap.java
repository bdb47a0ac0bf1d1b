/*
 * Holds a lookup table from each ArrowDirection ordinal to a small case number, so code can switch
 * on plain ints: UP gives 1, DOWN gives 2 and NO_CHANGES gives 3.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import pt.alvoria.somossantander.data.business.models.dashboard.ArrowDirection;

// Maps each ArrowDirection ordinal to the case index used when switching on it.
public final class ArrowDirectionSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; any constant not set
     * in the static block keeps the value 0.
     */
    public static final int[] $SwitchMap$pt$alvoria$somossantander$data$business$models$dashboard$ArrowDirection = new int[ArrowDirection.values().length];

    static {
        $SwitchMap$pt$alvoria$somossantander$data$business$models$dashboard$ArrowDirection[ArrowDirection.UP.ordinal()] = 1;
        $SwitchMap$pt$alvoria$somossantander$data$business$models$dashboard$ArrowDirection[ArrowDirection.DOWN.ordinal()] = 2;
        $SwitchMap$pt$alvoria$somossantander$data$business$models$dashboard$ArrowDirection[ArrowDirection.NO_CHANGES.ordinal()] = 3;
    }

    public ArrowDirectionSwitchMap() {
    }
}
