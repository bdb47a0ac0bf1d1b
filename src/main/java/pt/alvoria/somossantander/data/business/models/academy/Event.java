/*
 * Parcelable model of an academy event, filled by Gson and handed between Android components
 * through a Parcel. Most fields accept several JSON key spellings, such as capitalised and
 * lowercase forms, so one class can read payloads that use different names. writeToParcel and the
 * Parcel constructor handle the same string fields in the same fixed order, and CREATOR uses that
 * constructor to rebuild the event.
 */
package pt.alvoria.somossantander.data.business.models.academy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event implements Parcelable {

    @Expose
    @SerializedName(value = "Id", alternate = "id")
    private String id;
    @Expose
    @SerializedName(value = "Name", alternate = "name")
    private String name;
    @Expose
    @SerializedName(value = "DateTime", alternate = "dateTime")
    private String dateTime;
    @Expose
    @SerializedName(value = "Description", alternate = "description")
    private String description;
    /**
     * Four key spellings ("HasTime", "hasTime", "ShowTime", "showTime") all fill this flag. It is
     * read through showTime() rather than a getter named get or is.
     */
    @Expose
    @SerializedName(value = "HasTime", alternate = {"hasTime", "ShowTime", "showTime"})
    private boolean showTime;
    /**
     * Stored under the name eventImageUri but returned by getEventImageUrl.
     */
    @Expose
    @SerializedName(value = "Image", alternate = "image")
    private String eventImageUri;

    /**
     * These two keys accept a single spelling each, unlike most other fields.
     */
    @Expose
    @SerializedName("DateTimeStart")
    private String dateTimeStart;

    @Expose
    @SerializedName("DateTimeEnd")
    private String dateTimeEnd;

    /**
     * Accepts "EventPageUrl", "eventPageUrl", "PageUrl" or "pageUrl".
     */
    @Expose
    @SerializedName(value = "EventPageUrl", alternate = {"eventPageUrl", "PageUrl", "pageUrl"})
    private String eventPageUrl;
    @Expose
    @SerializedName(value = "Color", alternate = {"color", "CategoryColor"})
    private String color;
    @Expose
    @SerializedName(value = "District", alternate = {"district"})
    private String district;

    public Event() {
    }

    /**
     * Reads strings in the exact order writeToParcel writes them: id, name, dateTime, description,
     * eventImageUri, eventPageUrl, color, district. A field added to one method must go in at the
     * same position in the other, or every later value shifts.
     */
    protected Event(Parcel in) {
        id = in.readString();
        name = in.readString();
        dateTime = in.readString();
        description = in.readString();
        eventImageUri = in.readString();
        eventPageUrl = in.readString();
        color = in.readString();
        district = in.readString();
    }

    public String getColor() {
        return color;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrict() {
        return district;
    }

    public String getEventImageUrl() {
        return eventImageUri;
    }

    public String getEventPageUrl() {
        return eventPageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setDateTime(final String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDistrict(final String district) {
        this.district = district;
    }

    public void setEventImageUri(final String eventImageUri) {
        this.eventImageUri = eventImageUri;
    }

    public void setEventPageUrl(final String eventPageUrl) {
        this.eventPageUrl = eventPageUrl;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setShowTime(final boolean showTime) {
        this.showTime = showTime;
    }

    public boolean showTime() {
        return showTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so missing JSON values survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(dateTime);
        dest.writeString(description);
        dest.writeString(eventImageUri);
        dest.writeString(eventPageUrl);
        dest.writeString(color);
        dest.writeString(district);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
