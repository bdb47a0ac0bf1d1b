/*
 * Gson-mapped entry in a TopicContent item list, holding an id, a title, a thumbnail, categories,
 * a category colour, a like count and read and liked flags.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.Thumbnail;

public class TopicSubItem {

    @SerializedName("Categories")
    List<Category> categories;

    @SerializedName("CategoryColor")
    String categoryColor;

    @SerializedName("Id")
    long id;

    /**
     * IsRead and UserLiked default to false when they are missing from the JSON.
     */
    @SerializedName("IsRead")
    boolean isRead;

    /**
     * The like count arrives as a String, so callers must parse it before doing any arithmetic
     * with it.
     */
    @SerializedName("NumLikes")
    String numLikes;

    @SerializedName("Thumbnail")
    Thumbnail thumbnail;

    @SerializedName("Title")
    String title;

    @SerializedName("UserLiked")
    boolean userLiked;


    public List<Category> getCategories() {
        return categories;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public long getId() {
        return id;
    }

    public String getNumLikes() {
        return numLikes;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isUserLiked() {
        return userLiked;
    }
}
