/*
 * Gson-mapped entry of the about-us menu list, carrying an id, a display order, a title and two
 * images that both use the CoverImage type.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import com.google.gson.annotations.SerializedName;

public class AboutMenuItem {

    @SerializedName("CoverImage")
    private CoverImage coverImage;
    /**
     * The icon shares the CoverImage type, so the same size-picking helper in
     * CoverImageExtensionsKt accepts it.
     */
    @SerializedName("IconImage")
    private CoverImage iconImage;
    @SerializedName("Id")
    private long id;
    @SerializedName("Order")
    private int order;
    @SerializedName("Title")
    private String title;


    public CoverImage getCoverImage() {
        return coverImage;
    }

    public CoverImage getIconImage() {
        return iconImage;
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

}
