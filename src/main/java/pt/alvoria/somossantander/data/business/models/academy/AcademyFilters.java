/*
 * Parcelable model of the academy filter options, filled by Gson from the JSON keys on its fields
 * and passed between Android components through a Parcel. Each list may be null when its key is
 * missing, since the initialisers only set null. writeToParcel and the protected constructor must
 * handle the fields in the same order: four flagged lists, then the nested AllEventsDistricts. The
 * public CREATOR is what lets the platform rebuild the object from that Parcel.
 */
package pt.alvoria.somossantander.data.business.models.academy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AcademyFilters implements Parcelable {

	/**
	 * Gson also accepts the key "EventDistricts" for this list, so both spellings from the server
	 * fill the same field.
	 */
	@Expose
	@SerializedName(value = "eventsDistricts", alternate = "EventDistricts")
	private List<String> eventsDistricts = null;
	@Expose
	@SerializedName("infoDistricts")
	private List<String> infoDistricts = null;

	@Expose
	@SerializedName("VideoCategories")
	private List<VideoCategory> videoCategories = null;

	@Expose
	@SerializedName("infoTypes")
	private List<String> infoTypes = null;

	@Expose
	@SerializedName("allEventsDistricts")
	private AllEventsDistricts allEventsDistricts;

	public AcademyFilters() {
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

	public List<VideoCategory> getVideoCategories() {
		return videoCategories;
	}

	public void setAllEventsDistricts(final AllEventsDistricts allEventsDistricts) {
		this.allEventsDistricts = allEventsDistricts;
	}

	public void setEventsDistricts(final List<String> eventsDistricts) {
		this.eventsDistricts = eventsDistricts;
	}

	public void setInfoDistricts(final List<String> infoDistricts) {
		this.infoDistricts = infoDistricts;
	}

	public void setInfoTypes(final List<String> infoTypes) {
		this.infoTypes = infoTypes;
	}

	public void setVideoCategories(final List<VideoCategory> videoCategories) {
		this.videoCategories = videoCategories;
	}

	/**
	 * Returns 0 because the object holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each list goes out as a flag byte (0 for null, 1 for present) and then the list, so the
	 * reader can tell a null list from an empty one. The order is eventsDistricts,
	 * videoCategories, infoDistricts, infoTypes, which is not the field declaration order but
	 * matches the constructor. Elements go through Parcel.writeList, so each must be a type that
	 * Parcel.writeValue accepts.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		if (eventsDistricts == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(eventsDistricts);
		}

		if (videoCategories == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(videoCategories);
		}
		if (infoDistricts == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(infoDistricts);
		}
		if (infoTypes == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(infoTypes);
		}
		// writeValue writes a type tag before the object, so a null allEventsDistricts is stored
		// and later read back as null without needing a flag byte.
		dest.writeValue(allEventsDistricts);
	}

	public static final Creator<AcademyFilters> CREATOR = new Creator<AcademyFilters>() {
		@Override
		public AcademyFilters createFromParcel(final Parcel source) {
			return new AcademyFilters(source);
		}

		@Override
		public AcademyFilters[] newArray(final int size) {
			return new AcademyFilters[size];
		}
	};

	/**
	 * Reads the same sequence writeToParcel wrote; any change to one side's order shifts every
	 * later read.
	 */
	protected AcademyFilters(final Parcel in) {
		if (in.readByte() == 1) {
			eventsDistricts = new ArrayList<>();
			in.readList(eventsDistricts, String.class.getClassLoader());
		} else {
			eventsDistricts = null;
		}
		if (in.readByte() == 1) {
			videoCategories = new ArrayList<>();
			// The class loader lets readList rebuild the VideoCategory elements that writeList
			// stored.
			in.readList(videoCategories, VideoCategory.class.getClassLoader());
		} else {
			videoCategories = null;
		}
		if (in.readByte() == 1) {
			infoDistricts = new ArrayList<>();
			in.readList(infoDistricts, String.class.getClassLoader());
		} else {
			infoDistricts = null;
		}
		if (in.readByte() == 1) {
			infoTypes = new ArrayList<>();
			in.readList(infoTypes, String.class.getClassLoader());
		} else {
			infoTypes = null;
		}
		allEventsDistricts = (AllEventsDistricts) in.readValue(AllEventsDistricts.class.getClassLoader());
	}

}
