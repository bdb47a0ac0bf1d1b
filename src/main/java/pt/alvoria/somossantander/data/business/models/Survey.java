/*
 * Gson model of an id, title, lead text and URL, with getters only; unlike the other models here,
 * its id is an int, not a long.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Survey {

    @Expose
    @SerializedName("Id")
    private int id;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Lead")
    private String lead;

    @Expose
    @SerializedName("Url")
    private String url;

    public int getId() {
        return id;
    }

    public String getLead() {
        return lead;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
