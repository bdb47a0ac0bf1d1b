/*
 * Turns a TopicDetail's cover images into a phone image URL and a has-image test, both built on
 * getSmartphoneSize.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TopicDetailExtensionsKt {
    public static final String getSmartphoneCoverImage(TopicDetail $this$smartphoneCoverImage) {
        Intrinsics.checkParameterIsNotNull($this$smartphoneCoverImage, "$this$smartphoneCoverImage");
        String url;
        // Reads the coverImages field directly; a null value makes the next check throw instead of
        // returning null.
        CoverImage coverImages = $this$smartphoneCoverImage.coverImages;
        Intrinsics.checkExpressionValueIsNotNull(coverImages, "coverImages");
        CoverImageSize coverImageSize = CoverImageExtensionsKt.getSmartphoneSize(coverImages);

        // Null when no size was picked, as with an empty sizes list; otherwise it is the chosen
        // size's URL, which may itself be null.
        url = null;
        if (coverImageSize != null) {
            url = coverImageSize.getUrl();
        }
        return url;
    }

    /**
     * True only for a non-null URL for which StringsKt.isBlank returns false.
     */
    public static final boolean hasSmartphoneCoverImage(TopicDetail $this$hasSmartphoneCoverImage) {
        Intrinsics.checkParameterIsNotNull($this$hasSmartphoneCoverImage, "$this$hasSmartphoneCoverImage");
        String smartphoneCoverImage = getSmartphoneCoverImage($this$hasSmartphoneCoverImage);
        return !(smartphoneCoverImage == null || StringsKt.isBlank((CharSequence) smartphoneCoverImage));
    }
}
