/*
 * Holds one week entry as listed, mapped by Gson, including a raw type string and a sign-up URL.
 * getType resolves that string against the nested BeHealthyWeekType enum and falls back to EVENT,
 * so it never returns null. Times and district stay raw strings.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import pt.alvoria.somossantander.data.business.models.Thumbnail;

public class BeHealthyWeekItem {

    @Expose
    @SerializedName("Id")
    private long id;

    /**
     * Raw server value; getType turns it into an enum constant.
     */
    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName(value = "CategoryColor", alternate = {"Color","categoryColor"})
    private String categoryColor;

    @Expose
    @SerializedName("PublishDate")
    private LocalDateTime publishDate;

    @Expose
    @SerializedName("DateTimeStart")
    private String dateTimeStart;

    @Expose
    @SerializedName("DateTimeEnd")
    private String dateTimeEnd;

    @Expose
    @SerializedName("District")
    private String district;

    @Expose
    @SerializedName("Thumbnail")
    private Thumbnail thumbnail;

    @Expose
    @SerializedName(value = "HasTime", alternate = {"hasTime","ShowTime","showTime"})
    private boolean showTime;

    @Expose
    @SerializedName("SignUpUrl")
    private String signUpUrl;

    public String getCategoryColor() {
        return categoryColor;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDistrict() {
        return district;
    }

    public long getId() {
        return id;
    }

    public LocalDateTime getPublishDate() {
        return publishDate;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named without the is prefix; returns the flag set by any of the four HasTime keys.
     */
    public boolean showTime() {
        return showTime;
    }

    /**
     * Compares each constant's value string to the raw type, case-sensitively.
     * "beHealthyWeekBanner" gives BANNER, while null, an empty string or "BeHealthyWeekBanner"
     * fall through. Because equals is called on the constant's value, a null type compares without
     * error.
     */
    public BeHealthyWeekType getType() {

        for(BeHealthyWeekType weekType : BeHealthyWeekType.values()){
            if(weekType.getValue().equals(type))
                return weekType;
        }

        // If there is a type not recognized use event
        return BeHealthyWeekType.EVENT;
    }

    /**
     * Each constant carries the exact string expected in "Type"; a new constant is recognised by
     * getType with no other change.
     */
    public enum BeHealthyWeekType {

        EVENT("beHealthyWeekEvent"),
        BANNER("beHealthyWeekBanner");

        private String value;

        BeHealthyWeekType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
