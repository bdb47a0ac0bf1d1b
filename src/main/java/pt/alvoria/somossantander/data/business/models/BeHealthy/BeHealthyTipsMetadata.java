/*
 * Bundles an item's id with its category image endpoints and colour, plus the user's read, like
 * and like-count state. These are the same values that BeHealthyTipsItem and BeHealthyTipsDetail
 * expose through getters. It has no Gson annotations and is built only through its constructor.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import java.util.List;

public class BeHealthyTipsMetadata {

    private long itemId;

    private List<String> categoriesImages;

    private String categoryColor;

    private boolean isRead;

    private boolean isLiked;

    private int totalLikes;

    public BeHealthyTipsMetadata(long itemId, List<String> categories, String categoryColor,
                                 boolean isRead, boolean isLiked, int totalLikes) {

        this.itemId = itemId;
        // Stores the caller's list reference, not a copy, so later changes to that list show
        // through getCategoriesImages.
        this.categoriesImages = categories;
        this.categoryColor = categoryColor;
        this.isRead = isRead;
        this.isLiked = isLiked;
        this.totalLikes = totalLikes;
    }

    public List<String> getCategoriesImages() {
        return categoriesImages;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public long getItemId() {
        return itemId;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Only read, like and like-count state can change; id, images and colour are fixed at
     * construction.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }
}
