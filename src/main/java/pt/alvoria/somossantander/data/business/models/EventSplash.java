/*
 * Gson model for an optional splash screen. The int type chooses image, video or text-only
 * display, and MediaData holds the media URLs. Every key is accepted in lower-camel or capitalized
 * form through @SerializedName alternates. The URL getters turn a missing MediaData, or a null or
 * empty URL, into an empty string, so callers test with isEmpty rather than for null.
 */
package pt.alvoria.somossantander.data.business.models;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pt.alvoria.somossantander.ui.helpers.NetworkUtils;

public class EventSplash {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {

    }

    /**
     * Codes for the int type field; a JSON object without a type key leaves the field at 0, which
     * is NONE.
     */
    public static final int NONE = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int TEXT = 3;

    /**
     * Media URLs for a splash; getVideoUrlBasedOnConnection reads videoUrl, highDefUrl and
     * lowDefUrl from it.
     */
    public class MediaData {

        @SerializedName(value = "imageUrl", alternate = "ImageUrl")
        private String imageUrl;

        @SerializedName(value = "highDefUrl", alternate = "HighDefUrl")
        private String highDefUrl;

        @SerializedName(value = "lowDefUrl", alternate = "LowDefUrl")
        private String lowDefUrl;

        @SerializedName(value = "videoUrl", alternate = "VideoUrl")
        private String videoUrl;

        @SerializedName(value = "onClickURL", alternate = "OnClickURL")
        private String imageClickUrl;

        /**
         * Leaves highDefUrl and lowDefUrl null unless their setters are called later, so
         * getVideoUrlBasedOnConnection on such an instance falls back to videoUrl.
         */
        public MediaData(String imageUrl, String imageClickUrl, String videoUrl) {

            this.imageUrl = imageUrl;
            this.imageClickUrl = imageClickUrl;
            this.videoUrl = videoUrl;
        }

        public String getHighDefUrl() {
            return highDefUrl;
        }

        public String getImageClickUrl() {
            return imageClickUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLowDefUrl() {
            return lowDefUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setHighDefUrl(String highDefUrl) {
            this.highDefUrl = highDefUrl;
        }

        public void setImageClickUrl(String imageClickUrl) {
            this.imageClickUrl = imageClickUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLowDefUrl(String lowDefUrl) {
            this.lowDefUrl = lowDefUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

    }

    @SerializedName(value = "title", alternate = "Title")
    private String title;

    @SerializedName(value = "text", alternate = "Text")

    private String text;

    @SerializedName(value = "mediaData", alternate = "MediaData")
    private MediaData mediaData;

    @SerializedName(value = "type", alternate = "Type")
    @TypeDef
    private int type;

    public String getImageClickUrl() {

        if (mediaData == null) {
            return "";
        }

        String imageClickUrl = mediaData.getImageClickUrl();

        if (TextUtils.isEmpty(imageClickUrl)) {
            return "";
        }

        return imageClickUrl;
    }

    public String getImageUrl() {

        if (mediaData == null) {
            return "";
        }

        String imageUrl = mediaData.getImageUrl();

        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }

        return imageUrl;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    @TypeDef
    public int getType() {
        return type;
    }

    public String getVideoUrl() {

        if (mediaData == null) {
            return "";
        }

        String videoUrl = mediaData.getVideoUrl();

        if (TextUtils.isEmpty(videoUrl)) {
            return "";
        }

        return videoUrl;
    }

    /**
     * Picks highDefUrl when NetworkUtils.isWifiOrEthernet returns true and lowDefUrl otherwise. If
     * that pick is null or empty it falls back to videoUrl, and then to an empty string. For
     * example, when isWifiOrEthernet is false, lowDefUrl is empty and videoUrl is set, the result
     * is videoUrl.
     */
    public String getVideoUrlBasedOnConnection(Context context) {

        if (mediaData == null) {
            return "";
        }

        String videoUrl = "";

        if (NetworkUtils.isWifiOrEthernet(context)) {
            videoUrl = mediaData.getHighDefUrl();
        } else {
            videoUrl = mediaData.getLowDefUrl();
        }

        if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = mediaData.getVideoUrl();
        }

        if (TextUtils.isEmpty(videoUrl)) {
            return "";
        }

        return videoUrl;
    }

    /**
     * True for any type other than 0, including codes outside the four constants; such a code, say
     * 7, also makes isImage, isVideo and isTextOnly all false.
     */
    public boolean hasSplashScreen() {
        return type != NONE;
    }

    public boolean isImage() {
        return type == IMAGE;
    }

    public boolean isTextOnly() {
        return type == TEXT;
    }

    public boolean isVideo() {
        return type == VIDEO;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    public void setType(@TypeDef int type) {
        this.type = type;
    }

}
