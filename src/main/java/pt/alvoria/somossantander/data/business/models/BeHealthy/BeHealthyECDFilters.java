/*
 * Holds four filter sets for a listing, as Gson reads them, and carries them between Android
 * components as a Parcelable. Gson fills the fields through the no-argument constructor and
 * accepts either "eventsDistricts" or "EventDistricts" for the first list. writeToParcel and the
 * protected Parcel constructor write and read the same four values in one fixed order, and that
 * shared order is the only thing linking them. A null list stays null across a parcel round trip,
 * while an empty list comes back as an empty ArrayList.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import pt.alvoria.somossantander.data.business.models.academy.AllEventsDistricts;

public class BeHealthyECDFilters implements Parcelable {

    /**
     * Gson accepts either key; if a payload carried both, the one read last would win.
     */
    @Expose
    @SerializedName(value = "eventsDistricts", alternate = {"EventDistricts"})
    private List<String> eventsDistricts = null;

    @Expose
    @SerializedName("infoDistricts")
    private List<String> infoDistricts = null;

    @Expose
    @SerializedName("infoTypes")
    private List<String> infoTypes = null;

    /**
     * Parcelled with writeValue rather than behind a presence byte, so the value's own type tag
     * records null as well as the object.
     */
    @Expose
    @SerializedName("allEventsDistricts")
    private AllEventsDistricts allEventsDistricts;

    public BeHealthyECDFilters() {
    }

    public AllEventsDistricts getAllEventsDistricts() {
        return allEventsDistricts;
    }

    public List<String> getEventsDistricts() {
        return eventsDistricts;
    }

    public List<String> getInfoDistricts() {
        return infoDistricts;
    }

    public List<String> getInfoTypes() {
        return infoTypes;
    }

    public void setAllEventsDistricts(AllEventsDistricts allEventsDistricts) {
        this.allEventsDistricts = allEventsDistricts;
    }

    public void setEventsDistricts(List<String> eventsDistricts) {
        this.eventsDistricts = eventsDistricts;
    }

    public void setInfoDistricts(List<String> infoDistricts) {
        this.infoDistricts = infoDistricts;
    }

    public void setInfoTypes(List<String> infoTypes) {
        this.infoTypes = infoTypes;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Each list is preceded by a presence byte: 0x01 when a list follows and 0x00 when it is
        // null. This lets the reader tell null apart from an empty list.
        if (eventsDistricts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(eventsDistricts);
        }
        if (infoDistricts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(infoDistricts);
        }
        if (infoTypes == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(infoTypes);
        }
        // Must stay last to match the final read in the Parcel constructor; a value inserted
        // before it without the same change there shifts every later read.
        dest.writeValue(allEventsDistricts);
    }

    public static final Parcelable.Creator<BeHealthyECDFilters> CREATOR = new Parcelable.Creator<BeHealthyECDFilters>() {
        @Override
        public BeHealthyECDFilters createFromParcel(android.os.Parcel source) {
            return new BeHealthyECDFilters(source);
        }

        @Override
        public BeHealthyECDFilters[] newArray(int size) {
            return new BeHealthyECDFilters[size];
        }
    };

    /**
     * Reads back in the exact order writeToParcel wrote: three presence-byte lists, then the
     * object value. Any byte other than 0x01 is taken as absent.
     */
    @SuppressWarnings("unchecked")
    protected BeHealthyECDFilters(android.os.Parcel in) {
        if (in.readByte() == 0x01) {
            eventsDistricts = new ArrayList<String>();
            // readList appends into an existing list, so the ArrayList is created just before the
            // call.
            in.readList(eventsDistricts, String.class.getClassLoader());
        } else {
            eventsDistricts = null;
        }
        if (in.readByte() == 0x01) {
            infoDistricts = new ArrayList<String>();
            in.readList(infoDistricts, String.class.getClassLoader());
        } else {
            infoDistricts = null;
        }
        if (in.readByte() == 0x01) {
            infoTypes = new ArrayList<String>();
            in.readList(infoTypes, String.class.getClassLoader());
        } else {
            infoTypes = null;
        }
        // The cast holds because writeToParcel only writes an AllEventsDistricts or null here;
        // null reads back as null.
        allEventsDistricts = (AllEventsDistricts) in.readValue(AllEventsDistricts.class.getClassLoader());
    }

}
