package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the number of surveys newer than the date sent. A new instance counts 0.
 */
public class SurveyCount {

    @SerializedName("Count")
    private int count;

    public int getCount() {
        return count;
    }
}
