package pt.alvoria.somossantander.data.networking.responses.commercial;

import i.s.h_2;
import i.x.d.k_2;

import java.util.Iterator;

public final class ThumbnailDtoKt {
    // Prefers the SMARTPHONE crop, then SMARTPHONE_SQUARE, otherwise the first size.
    public static final SizeDto getSmartphoneSize(ThumbnailDto thumbnailDto) {
        k_2.b(thumbnailDto, "$this$smartphoneSize");
        // An empty size list yields null rather than any fallback.
        if (thumbnailDto.getSizes().isEmpty()) {
            return null;
        }
        // A single size is returned whatever its crop, so neither crop name is checked.
        if (thumbnailDto.getSizes().size() == 1) {
            return h_2.d(thumbnailDto.getSizes());
        }
        // SMARTPHONE is searched across the whole list before SMARTPHONE_SQUARE. For example,
        // [SMARTPHONE_SQUARE, SMARTPHONE] picks the second entry. List order only decides between
        // entries of the same crop.
        SizeDto smartphoneSize = null;
        Iterator<SizeDto> iterator = thumbnailDto.getSizes().iterator();
        while (iterator.hasNext()) {
            SizeDto candidate = iterator.next();
            if (k_2.a(candidate.getCropSize(), "SMARTPHONE")) {
                smartphoneSize = candidate;
                break;
            }
        }
        // The square pass runs only when no SMARTPHONE entry matched.
        if (smartphoneSize == null) {
            Iterator<SizeDto> squareIterator = thumbnailDto.getSizes().iterator();
            while (squareIterator.hasNext()) {
                SizeDto candidate = squareIterator.next();
                if (k_2.a(candidate.getCropSize(), "SMARTPHONE_SQUARE")) {
                    smartphoneSize = candidate;
                    break;
                }
            }
        }
        if (smartphoneSize != null) {
            return smartphoneSize;
        }
        return h_2.d(thumbnailDto.getSizes());
    }
}
