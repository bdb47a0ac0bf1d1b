/*
 * Data-binding model for three string inputs that start empty, where each setter and clear call
 * notifyChange. The first two go through the injected DateFormatter. The formatted getters convert
 * non-empty values with toIsoDate and return null otherwise, and isValid asks the formatter to
 * check the pair as a range.
 */
package pt.alvoria.somossantander.viewmodel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

import pt.alvoria.somossantander.ui.helpers.DateFormatter;

public class TripleFormViewModel extends BaseObservable {

    private String first;
    private String second;
    private String third;

    private final DateFormatter formatter;

    @Inject
    public TripleFormViewModel(DateFormatter mFormatter) {
        first = "";
        second = "";
        third = "";
        formatter = mFormatter;
    }

    public void setThird(String third) {
        this.third = third;
        notifyChange();
    }

    public void setSecond(String second) {
        this.second = second;
        notifyChange();
    }

    public void setFirst(String startDate) {
        this.first = startDate;
        notifyChange();
    }

    public String getSecond() {
        return second;
    }

    public String getFormattedSecond() {
        return TextUtils.isEmpty(second) ? null : formatter.toIsoDate(second);
    }

    /**
     * Maps empty or null input to null but, unlike the first two fields, applies no formatting.
     */
    public String getThirdOrNull() {
        return TextUtils.isEmpty(third) ? null : third;
    }

    public String getFirst() {
        return first;
    }

    public boolean isValid() {
        // The range is checked only once both fields are filled; with either one empty the form
        // counts as valid.
        return TextUtils.isEmpty(first) || TextUtils.isEmpty(second) || formatter.isValidRange(first, second);
    }

    public String getFormattedFirst() {
        return TextUtils.isEmpty(first) ? null : formatter.toIsoDate(first);
    }

    /**
     * Resets to empty strings, the constructor's starting state, so getters return empty strings
     * and the formatted getters null.
     */
    public void clear() {
        first = "";
        second = "";
        third = "";
        notifyChange();
    }

    public String getThird() {
        return third;
    }
}
