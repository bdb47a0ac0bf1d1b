/*
 * Data-binding model for two strings where every change, including clear, calls notifyChange so
 * all bindings refresh.
 */
package pt.alvoria.somossantander.viewmodel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class PairFormViewModel extends BaseObservable {

    /**
     * Both start as null, unlike after clear, which sets empty strings; getFirstOrNull maps either
     * state to null.
     */
    private String first;
    private String second;

    @Inject
    public PairFormViewModel() {
    }

    public void setFirst(String startDate) {
        this.first = startDate;
        notifyChange();
    }

    public void setSecond(String endDate) {
        this.second = endDate;
        notifyChange();
    }

    public String getFirst() {
        return first;
    }

    public String getFirstOrNull() {
        return TextUtils.isEmpty(first) ? null : first;
    }

    public String getSecond() {
        return second;
    }

    public void clear() {
        first = "";
        second = "";
        notifyChange();
    }
}
