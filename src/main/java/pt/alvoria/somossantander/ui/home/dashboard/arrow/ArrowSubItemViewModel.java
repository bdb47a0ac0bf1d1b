/*
 * Holds one arrow KPI entry for data binding. The constructor pushes the current value, last value
 * and label through private setters, and each setter raises a change notification. The getters
 * turn the values into text for the layout.
 */
package pt.alvoria.somossantander.ui.home.dashboard.arrow;

import androidx.databinding.BaseObservable;

import pt.alvoria.somossantander.ui.binding.NumberExtensionsKt;

public final class ArrowSubItemViewModel extends BaseObservable {
    private double currentValue;
    /**
     * Nullable, so a missing previous value renders as an empty string rather than a number.
     */
    private Double lastValue;
    private String label = "";

    public ArrowSubItemViewModel(double currentValue, Double lastValue, String label) {
        super();
        setCurrentValue(currentValue);
        setLastValue(lastValue);
        setLabel(label);
    }

    private final void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
        notifyPropertyChanged(14);
    }

    public final String getFormattedCurrentValue() {
        return NumberExtensionsKt.formatWithDigitRange(Double.valueOf(currentValue), 0, 1, null);
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Falls back to an empty string when there is no last value or the formatter yields null, so
     * the bound view never receives null.
     */
    public final String getFormattedLastValue() {
        Double lastValue = this.lastValue;
        if (lastValue != null) {
            String formatted = NumberExtensionsKt.formatWithDigitRange(lastValue, 0, 1, null);
            if (formatted != null) {
                return formatted;
            }
        }
        return "";
    }

    private final void setLastValue(Double lastValue) {
        this.lastValue = lastValue;
        notifyPropertyChanged(72);
    }

    private final void setLabel(String label) {
        this.label = label == null ? "" : label;
        notifyPropertyChanged(56);
    }
}
