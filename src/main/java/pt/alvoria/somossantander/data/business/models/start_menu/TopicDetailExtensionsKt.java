package pt.alvoria.somossantander.data.business.models.start_menu;

import i.c0.f_2;
import i.x.d.k_2;

public final class TopicDetailExtensionsKt {
    /**
     * Returns the URL of the size getSmartphoneSize picks, or null when it picks none, as with an
     * empty Sizes list.
     */
    public static final String getSmartphoneCoverImage(TopicDetail $this$smartphoneCoverImage) {
        k_2.b($this$smartphoneCoverImage, "$this$smartphoneCoverImage");
        String url;
        CoverImage coverImages = $this$smartphoneCoverImage.coverImages;
        k_2.a(coverImages, "coverImages");
        CoverImageSize coverImageSize = CoverImageExtensionsKt.getSmartphoneSize(coverImages);

        url = null;
        if (coverImageSize != null) {
            url = coverImageSize.getUrl();
        }
        return url;
    }

    /**
     * True only for a non-null URL for which f_2.a returns false.
     */
    public static final boolean hasSmartphoneCoverImage(TopicDetail $this$hasSmartphoneCoverImage) {
        k_2.b($this$hasSmartphoneCoverImage, "$this$hasSmartphoneCoverImage");
        String smartphoneCoverImage = getSmartphoneCoverImage($this$hasSmartphoneCoverImage);
        return !(smartphoneCoverImage == null || f_2.a((CharSequence) smartphoneCoverImage));
    }
}
