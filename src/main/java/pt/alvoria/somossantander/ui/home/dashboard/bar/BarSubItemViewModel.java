/*
 * Holds one bar KPI entry for data binding. The constructor sets the label, current value and
 * maximum value through private notifying setters. Getters expose each value both rounded to an
 * int and formatted as text.
 */
package pt.alvoria.somossantander.ui.home.dashboard.bar;

import androidx.databinding.BaseObservable;

import kotlin.math.MathKt;

import pt.alvoria.somossantander.ui.binding.NumberExtensionsKt;

public final class BarSubItemViewModel extends BaseObservable {
    private double currentValue;
    /**
     * Defaults to 100, but the constructor always overwrites it with the supplied maximum.
     */
    private double maxValue = 100.0;
    private String label = "";

    public BarSubItemViewModel(String label, double currentValue, double maxValue) {
        super();
        setLabel(label);
        setCurrentValue(currentValue);
        setMaxValue(maxValue);
    }

    private final void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
        notifyPropertyChanged(78);
        notifyPropertyChanged(79);
    }

    private final void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        notifyPropertyChanged(76);
        notifyPropertyChanged(77);
    }

    public final int getMaxValueRounded() {
        return MathKt.roundToInt(maxValue);
    }

    public final String getFormattedMaxValue() {
        return NumberExtensionsKt.formatWithDigitRange(Double.valueOf(maxValue), 0, 1, null);
    }

    /**
     * Kotlin roundToInt rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2, and it throws
     * on NaN.
     */
    public final int getCurrentValueRounded() {
        return MathKt.roundToInt(currentValue);
    }

    public final String getFormattedCurrentValue() {
        return NumberExtensionsKt.formatWithDigitRange(Double.valueOf(currentValue), 0, 1, null);
    }

    /**
     * The bar mapper already replaces a null label with an empty string before it reaches here.
     */
    private final void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(56);
    }

    public final String getLabel() {
        return label;
    }
}
