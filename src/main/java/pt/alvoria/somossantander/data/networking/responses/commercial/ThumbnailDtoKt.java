/*
 * Picks one size entry from a thumbnail's size list for smartphone display, returning null only
 * when the list is empty. The single method scans the list up to twice, first for the "SMARTPHONE"
 * crop and then for "SMARTPHONE_SQUARE", and falls back to the first element when neither is
 * present.
 */
package pt.alvoria.somossantander.data.networking.responses.commercial;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ThumbnailDtoKt {
    // Prefers the SMARTPHONE crop, then SMARTPHONE_SQUARE, otherwise the first size.
    public static final SizeDto getSmartphoneSize(ThumbnailDto thumbnailDto) {
        Intrinsics.checkParameterIsNotNull(thumbnailDto, "$this$smartphoneSize");
        // An empty list yields null rather than an exception, so callers must handle a null
        // result.
        if (thumbnailDto.getSizes().isEmpty()) {
            return null;
        }
        // With one entry the crop is never checked, so a lone entry of any crop is returned.
        if (thumbnailDto.getSizes().size() == 1) {
            return CollectionsKt.first(thumbnailDto.getSizes());
        }
        SizeDto smartphoneSize = null;
        Iterator<SizeDto> iterator = thumbnailDto.getSizes().iterator();
        // The loop stops at the first match, so when the same crop appears twice the earlier entry
        // wins.
        while (iterator.hasNext()) {
            SizeDto candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getCropSize(), "SMARTPHONE")) {
                smartphoneSize = candidate;
                break;
            }
        }
        // The square pass runs only when no SMARTPHONE entry exists: crops [A, SMARTPHONE_SQUARE,
        // SMARTPHONE] give the third entry, [A, SMARTPHONE_SQUARE] give the second.
        if (smartphoneSize == null) {
            Iterator<SizeDto> squareIterator = thumbnailDto.getSizes().iterator();
            while (squareIterator.hasNext()) {
                SizeDto candidate = squareIterator.next();
                if (Intrinsics.areEqual(candidate.getCropSize(), "SMARTPHONE_SQUARE")) {
                    smartphoneSize = candidate;
                    break;
                }
            }
        }
        if (smartphoneSize != null) {
            return smartphoneSize;
        }
        return CollectionsKt.first(thumbnailDto.getSizes());
    }
}
