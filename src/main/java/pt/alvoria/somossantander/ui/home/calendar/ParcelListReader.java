/*
 * Reads a list of threetenbp LocalDate values from a Parcel, handing readList LocalDate's class
 * loader so the elements can be resolved.
 */
package pt.alvoria.somossantander.ui.home.calendar;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ParcelListReader {
    public static final List readList(Parcel parcel) {
        return readParcelList(parcel);
    }

    /**
     * Parcel.readList reads from the parcel's current position and advances it, so this call must
     * come in the same order in which the list was written.
     */
    private static final List<org.threeten.bp.LocalDate> readParcelList(Parcel parcel) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        parcel.readList(arrayList2, org.threeten.bp.LocalDate.class.getClassLoader());
        return arrayList2;
    }
}
