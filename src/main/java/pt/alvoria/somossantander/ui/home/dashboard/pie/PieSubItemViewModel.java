/*
 * Holds one pie KPI entry for data binding: a numeric value shown through a formatter, and a
 * label. Both are set once, through private notifying setters called from the constructor.
 */
package pt.alvoria.somossantander.ui.home.dashboard.pie;

import androidx.databinding.BaseObservable;

import pt.alvoria.somossantander.ui.binding.NumberExtensionsKt;

public final class PieSubItemViewModel extends BaseObservable {
    private double value;
    private String label = "";

    public PieSubItemViewModel(double value, String label) {
        super();
        setValue(value);
        setLabel(label == null ? "" : label);
    }

    private final void setValue(double value) {
        this.value = value;
        notifyPropertyChanged(73);
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Passes 0 to formatWithDigits, unlike the bar and arrow models, which use
     * formatWithDigitRange with 0 and 1.
     */
    public final String getFormattedValue() {
        return NumberExtensionsKt.formatWithDigits(Double.valueOf(value), 0);
    }

    private final void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(57);
    }
}
