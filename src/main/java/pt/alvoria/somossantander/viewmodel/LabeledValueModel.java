/*
 * Data-binding holder for a label and an int value fixed at construction; it has no setters and
 * never calls notifyChange.
 */
package pt.alvoria.somossantander.viewmodel;

import androidx.databinding.BaseObservable;

public class LabeledValueModel extends BaseObservable {

    private String label;
    private int value;

    public LabeledValueModel(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
