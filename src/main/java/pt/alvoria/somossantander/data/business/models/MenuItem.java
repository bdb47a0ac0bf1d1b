/*
 * Model for an ordered, titled entry, read by Gson from the Id, Type, Title and Order keys or
 * built locally with the (type, order) constructor. type holds one of the string constants below
 * and is compared by its string value, so ACADEMY stands for "digital" and READY_COMPANY for
 * "redeMain". showNotification and urlPage carry no Gson annotations and are set through their
 * setters.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MenuItem {

    /**
     * Type definition to be associated with the menu items type
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {

    }

    public static final String READY_COMPANY = "redeMain";

    public static final String COMMERCIAL = "commercial";

    public static final String SURVEYS = "surveyMain";

    public static final String READY = "ready";

    public static final String NEWS = "news";

    public static final String USER = "user";

    public static final String SETTINGS = "settings";

    public static final String BENEFITS = "benefits";

    public static final String CONTACTS = "contacts";

    public static final String ACADEMY = "digital";

    public static final String INFO = "info";

    public static final String BE_HEALTHY = "healthy";

    public static final String BE_HEALTHY_WEEK = "healthyWeek";


    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Position value only; nothing here sorts entries, so ordering is up to whoever reads
     * getOrder.
     */
    @Expose
    @SerializedName("Order")
    private int order;

    private boolean showNotification;

    private String urlPage;

    public MenuItem() {
    }

    /**
     * Builds an entry without server data: id stays 0 and title null until setId and setTitle are
     * called.
     */
    public MenuItem(@TypeDef String type, int order) {
        this.type = type;
        this.order = order;
    }

    public long getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }


    public String getUrlPage() {
        return urlPage;
    }

    public boolean isShowNotification() {
        return showNotification;
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlPage(String urlPage) {
        this.urlPage = urlPage;
    }

    /**
     * Leaves out showNotification and urlPage.
     */
    @Override
    public String toString() {
        return "MenuItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", order=" + order +
                '}';
    }
}
