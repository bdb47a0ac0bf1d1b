/*
 * Holds the district and tip-category filter options parsed by Gson and passes them between
 * Android components as a Parcelable. Gson fills the three lists from PascalCase keys, and there
 * are no setters, so they change after creation only through the lists themselves. writeToParcel
 * and the Parcel constructor move the two string lists and then the typed category list, in that
 * order.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeHealthyFilters implements Parcelable {

    @Expose
    @SerializedName("EventDistricts")
    private List<String> eventsDistricts = null;

    @Expose
    @SerializedName("PartnershipDistricts")
    private List<String> partnershipDistricts = null;

    @Expose
    @SerializedName("TipCategories")
    private List<BeHealthyTipCategory> tipCategories = null;

    public BeHealthyFilters() {
    }

    public List<String> getEventsDistricts() {
        return eventsDistricts;
    }

    public List<String> getPartnershipDistricts() {
        return partnershipDistricts;
    }

    public List<BeHealthyTipCategory> getTipCategories() {
        return tipCategories;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeStringList and writeTypedList record a null list as a -1 length, and the matching
        // create calls return null for it. Null therefore survives the round trip without presence
        // bytes.
        dest.writeStringList(this.eventsDistricts);
        dest.writeStringList(this.partnershipDistricts);
        dest.writeTypedList(this.tipCategories);
    }

    public static final Creator<BeHealthyFilters> CREATOR = new Creator<BeHealthyFilters>() {
        @Override
        public BeHealthyFilters createFromParcel(android.os.Parcel source) {
            return new BeHealthyFilters(source);
        }

        @Override
        public BeHealthyFilters[] newArray(int size) {
            return new BeHealthyFilters[size];
        }
    };

    protected BeHealthyFilters(android.os.Parcel in) {
        this.eventsDistricts = in.createStringArrayList();
        this.partnershipDistricts = in.createStringArrayList();
        // Each category is rebuilt through BeHealthyTipCategory.CREATOR, so that class's own write
        // and read order governs these entries.
        this.tipCategories = in.createTypedArrayList(BeHealthyTipCategory.CREATOR);
    }

}
