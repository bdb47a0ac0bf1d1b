/*
 * Data-binding model for two string inputs that start empty. Each setter calls notifyChange so
 * every bound property refreshes, and getCombined merges the two through the injected
 * DateFormatter only when both are filled.
 */
package pt.alvoria.somossantander.viewmodel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

import pt.alvoria.somossantander.ui.helpers.DateFormatter;

public class FormViewModel extends BaseObservable {

    private String first;
    private String second;
    private final DateFormatter formatter;

    @Inject
    public FormViewModel(DateFormatter mFormatter) {
        first = "";
        second = "";
        formatter = mFormatter;
    }

    public void setFirst(String first) {
        this.first = first;
        notifyChange();
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getCombined() {
        String combined = null;
        // Returns null while either field is null or empty, so the formatter never receives a
        // blank part.
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            combined = formatter.combineDateTime(first, second);
        }
        return combined;
    }

    public void setSecond(String second) {
        this.second = second;
        notifyChange();
    }
}
