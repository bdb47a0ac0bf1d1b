/*
 * Holds a user's profile as Gson maps it from lower-case JSON keys. Most getters turn a null field
 * into an empty string, so callers displaying them need no null checks. id, username and name are
 * returned as stored. getDisplayName picks between name and username, and toString prints the raw
 * fields.
 */
package pt.alvoria.somossantander.data.business.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetail {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("maritalStatus")
    private String maritalStatus;

    @Expose
    @SerializedName("seniority")
    private String seniority;

    @Expose
    @SerializedName("municipality")
    private String municipality;

    @Expose
    @SerializedName("district")
    private String district;

    @Expose
    @SerializedName("direction")
    private String direction;

    @Expose
    @SerializedName("sscc")
    private String sscc;

    @Expose
    @SerializedName("workplace")
    private String workplace;

    @Expose
    @SerializedName("vme")
    private String vme;

    /**
     * Counts are kept as strings, as received, and their getters return them unparsed.
     */
    @Expose
    @SerializedName("numChildren")
    private String numChildren;

    @Expose
    @SerializedName("childrenU12")
    private String childrenU12;

    /**
     * Used by Gson; every field starts null.
     */
    public UserDetail() {
    }

    /**
     * Sets only the three identity fields, so the other getters then return empty strings.
     */
    public UserDetail(String id, String username, String name) {
        this.id = id;
        this.username = username;
        this.name = name;
    }

    public String getChildrenU12() {
        return childrenU12 == null ? "" : childrenU12;
    }

    public String getDirection() {
        return direction == null ? "" : direction;
    }

    /**
     * Returns name unless TextUtils.isEmpty reports it null or empty, in which case username is
     * returned even if it is also null. For name "" and username "user1" the result is "user1".
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(name) ? name : username;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    /**
     * No empty-string fallback here, nor in getName or getUsername, so these may return null.
     */
    public String getId() {
        return id;
    }

    public String getMaritalStatus() {
        return maritalStatus == null ? "" : maritalStatus;
    }

    public String getMunicipality() {
        return municipality == null ? "" : municipality;
    }

    public String getName() {
        return name;
    }

    public String getNumChildren() {
        return numChildren == null ? "" : numChildren;
    }

    public String getSeniority() {
        return seniority == null ? "" : seniority;
    }

    public String getSscc() {
        return sscc == null ? "" : sscc;
    }

    public String getUsername() {
        return username;
    }

    public String getVme() {
        return vme == null ? "" : vme;
    }

    public String getWorkplace() {
        return workplace == null ? "" : workplace;
    }

    /**
     * Prints the stored fields, so a missing value shows as null rather than the empty string the
     * getters return.
     */
    @Override
    public String toString() {
        return "UserDetail{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", gender=" + gender +
                ", maritalStatus=" + maritalStatus +
                ", seniority=" + seniority +
                ", municipality='" + municipality + '\'' +
                ", district='" + district + '\'' +
                ", direction='" + direction + '\'' +
                ", sscc='" + sscc + '\'' +
                ", workplace=" + workplace +
                ", vme=" + vme +
                ", numChildren='" + numChildren + '\'' +
                ", childrenU12='" + childrenU12 + '\'' +
                '}';
    }
}
