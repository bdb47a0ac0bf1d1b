/*
 * Describes one tip category, made of an id, a name and a picture, as Gson reads it from "Id",
 * "Name" and "Picture". It travels as a Parcelable, either alone or inside the typed list of
 * BeHealthyFilters. Only Gson or the Parcel constructor set its fields, since it has no setters.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pt.alvoria.somossantander.data.business.models.Thumbnail;

public class BeHealthyTipCategory implements Parcelable {

    /**
     * Primitive, so a payload without "Id" leaves it at 0.
     */
    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Picture")
    private Thumbnail picture;

    public BeHealthyTipCategory() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Thumbnail getPicture() {
        return picture;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name and picture. The constructor below must read them back in this order. A
     * field added here needs a matching read in the same position.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // The picture goes through Java serialization, not Parcelable; a null picture is written
        // and read back as null.
        dest.writeSerializable(this.picture);
    }

    public static final Creator<BeHealthyTipCategory> CREATOR = new Creator<BeHealthyTipCategory>() {
        @Override
        public BeHealthyTipCategory createFromParcel(android.os.Parcel source) {
            return new BeHealthyTipCategory(source);
        }

        @Override
        public BeHealthyTipCategory[] newArray(int size) {
            return new BeHealthyTipCategory[size];
        }
    };

    protected BeHealthyTipCategory(android.os.Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        // The cast holds because only a Thumbnail or null is written in this position.
        this.picture = (Thumbnail) in.readSerializable();
    }

}
