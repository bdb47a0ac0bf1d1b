package pt.alvoria.somossantander.data.business.models.start_menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an "about us" topic: its cover image and its content blocks.
 */
public class TopicDetail {

    @SerializedName("CoverImage")
    CoverImage coverImages;

    @SerializedName("Contents")
    List<TopicContent> contents;

    public CoverImage getCoverImages() {
        return coverImages;
    }

    public List<TopicContent> getContents() {
        return contents;
    }
}
