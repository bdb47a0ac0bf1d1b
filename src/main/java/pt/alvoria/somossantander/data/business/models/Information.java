package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a BeHealthy information item (a partnership). infoPageUrl is the path of its web
 * page; an empty one means the item opens nothing.
 */
public class Information {

    @SerializedName("Name")
    private String name;

    @SerializedName("District")
    private String district;

    @SerializedName("Color")
    private String color;

    @SerializedName("InfoPageUrl")
    private String infoPageUrl;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getColor() {
        return color;
    }

    public String getInfoPageUrl() {
        return infoPageUrl;
    }
}
