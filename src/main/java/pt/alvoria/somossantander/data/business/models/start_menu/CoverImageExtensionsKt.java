/*
 * Picks one sized variant of a CoverImage for phone display, or null when there is none;
 * TopicDetailExtensionsKt builds on it to get a URL.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoverImageExtensionsKt {
    // Prefers the SMARTPHONE crop, then the SMARTPHONE_SQUARE crop
    public static final CoverImageSize getSmartphoneSize(CoverImage $this$smartphoneSize) {
        // A null receiver fails here with an exception instead of returning null.
        Intrinsics.checkParameterIsNotNull($this$smartphoneSize, "$this$smartphoneSize");
        CoverImageSize optional;
        optional = null;
        // An empty list skips every branch and leaves the result null; the list itself must be
        // non-null, since isEmpty is called on it directly.
        if (!$this$smartphoneSize.getCoverImageSizes().isEmpty()) {
            // A single variant is returned whatever its crop name, so a lone entry with any other
            // crop wins without a search.
            if ($this$smartphoneSize.getCoverImageSizes().size() == 1) {
                List<CoverImageSize> coverImageSizes = $this$smartphoneSize.getCoverImageSizes();
                Intrinsics.checkExpressionValueIsNotNull(coverImageSizes, "coverImageSizes");
                optional = coverImageSizes.get(0);
            } else {
                Iterable coverImageSizes2 = $this$smartphoneSize.getCoverImageSizes();
                Intrinsics.checkExpressionValueIsNotNull(coverImageSizes2, "coverImageSizes");
                optional = null;
                // The scan keeps the first match by list position and ignores later entries with
                // the same crop. Example: sizes [OTHER, SMARTPHONE_SQUARE, SMARTPHONE] give the
                // element at index 2, because this pass looks only for SMARTPHONE.
                for (Object element$iv : coverImageSizes2) {
                    CoverImageSize it = (CoverImageSize) element$iv;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    // areEqual handles a null crop size without throwing, so such entries never
                    // match; the comparison is case-sensitive.
                    if (Intrinsics.areEqual((Object)it.getCropSize(), (Object)"SMARTPHONE")) {
                        optional = it;
                        break;
                    }
                }
                // Runs only when no SMARTPHONE entry exists. Example: [OTHER, SMARTPHONE_SQUARE]
                // yields index 1.
                if (optional == null) {
                    Iterable coverImageSizes3 = $this$smartphoneSize.getCoverImageSizes();
                    Intrinsics.checkExpressionValueIsNotNull(coverImageSizes3, "coverImageSizes");
                    optional = null;
                    for (Object element$iv : coverImageSizes3) {
                        CoverImageSize it = (CoverImageSize) element$iv;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        if (Intrinsics.areEqual((Object)it.getCropSize(), (Object)"SMARTPHONE_SQUARE")) {
                            optional = it;
                            break;
                        }
                    }
                    // With neither crop present, the result comes from CollectionsKt.first over the whole list.
                    if (optional == null) {
                        List<CoverImageSize> coverImageSizes4 = $this$smartphoneSize.getCoverImageSizes();
                        Intrinsics.checkExpressionValueIsNotNull(coverImageSizes4, "coverImageSizes");
                        // The list has at least two entries here, so first cannot fail. Example:
                        // [A, B] with neither crop yields A.
                        optional = CollectionsKt.first(coverImageSizes4);
                    }
                }
            }
        }
        return optional;
    }
}
