/*
 * Gson-mapped block of a topic that carries either text or a list of sub-items, along with an id,
 * a type string, a display order and a show-all flag.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicContent {

    /**
     * TYPE_TEXT and TYPE_TIPS are the known values of the type field; compare them with getType(),
     * which returns the raw server string.
     */
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_TIPS = "BEHEALTHYTIPLIST";

    @SerializedName("Id")
    int id;

    @SerializedName("Items")
    List<TopicSubItem> items;

    @SerializedName("Order")
    int order;

    @SerializedName("Text")
    String text;

    @SerializedName("Title")
    String title;

    @SerializedName("Type")
    String type;

    /**
     * A missing ShowAll key leaves the primitive default, false.
     */
    @SerializedName("ShowAll")
    boolean showAll;


    public int getId() {
        return id;
    }

    public List<TopicSubItem> getItems() {
        return items;
    }

    public int getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShowAll() {
        return showAll;
    }
}
