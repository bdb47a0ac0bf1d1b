/*
 * Writes id then name to a Parcel, and CREATOR reads them back in the same order into a fresh
 * instance.
 */
package pt.alvoria.somossantander.data.business.models.academy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an academy video category; Parcelable because AcademyFilters writes its list to a
 * Parcel.
 */
public class VideoCategory implements Parcelable {

    @SerializedName("Id")
    private Integer id;

    @SerializedName("Name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null id survives the round trip, which
        // writeInt could not carry.
        dest.writeValue(id);
        dest.writeString(name);
    }

    public static final Creator<VideoCategory> CREATOR = new Creator<VideoCategory>() {
        @Override
        public VideoCategory createFromParcel(Parcel source) {
            VideoCategory category = new VideoCategory();
            // Reads must follow the write order exactly; swapping them would misread the parcel.
            category.id = (Integer) source.readValue(Integer.class.getClassLoader());
            category.name = source.readString();
            return category;
        }

        @Override
        public VideoCategory[] newArray(int size) {
            return new VideoCategory[size];
        }
    };
}
