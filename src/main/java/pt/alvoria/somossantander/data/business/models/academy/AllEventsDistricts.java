/*
 * Parcelable holder for two district lists, read by Gson from the JSON keys "bh" and "ecd" and
 * nested inside AcademyFilters. writeToParcel and the Parcel constructor share one layout: a flag
 * byte for each list, then the list if present. CREATOR rebuilds instances from that layout.
 */
package pt.alvoria.somossantander.data.business.models.academy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllEventsDistricts implements Parcelable {

	@Expose
	@SerializedName("bh")
	private List<String> beHealthyDistricts = null;
	@Expose
	@SerializedName("ecd")
	private List<String> ecdDistricts = null;

	/**
	 * Reads the lists in the same order writeToParcel writes them, beHealthyDistricts first. A
	 * flag of 0x01 means a list follows; any other value leaves the field null.
	 */
	protected AllEventsDistricts(Parcel in) {
		if (in.readByte() == 0x01) {
			beHealthyDistricts = new ArrayList<String>();
			in.readList(beHealthyDistricts, String.class.getClassLoader());
		} else {
			beHealthyDistricts = null;
		}
		if (in.readByte() == 0x01) {
			ecdDistricts = new ArrayList<String>();
			in.readList(ecdDistricts, String.class.getClassLoader());
		} else {
			ecdDistricts = null;
		}
	}

	public List<String> getBeHealthyDistricts() {
		return beHealthyDistricts;
	}

	public List<String> getEcdDistricts() {
		return ecdDistricts;
	}

	public void setBeHealthyDistricts(final List<String> beHealthyDistricts) {
		this.beHealthyDistricts = beHealthyDistricts;
	}

	public void setEcdDistricts(final List<String> ecdDistricts) {
		this.ecdDistricts = ecdDistricts;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writing a 0x00 flag for a null list keeps null distinct from an empty list after the Parcel
	 * round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (beHealthyDistricts == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(beHealthyDistricts);
		}
		if (ecdDistricts == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(ecdDistricts);
		}
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<AllEventsDistricts> CREATOR = new Parcelable.Creator<AllEventsDistricts>() {
		@Override
		public AllEventsDistricts createFromParcel(Parcel in) {
			return new AllEventsDistricts(in);
		}

		@Override
		public AllEventsDistricts[] newArray(int size) {
			return new AllEventsDistricts[size];
		}
	};
}
