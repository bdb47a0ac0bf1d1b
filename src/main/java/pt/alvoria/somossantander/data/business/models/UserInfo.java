/*
 * Holds a user's contact details, read by Gson from PascalCase keys and exposed only through
 * getters. There are no setters and only the default constructor, so deserialization sets the
 * fields and absent keys leave them null.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("Email")
    private String email;

    @SerializedName("FullName")
    private String fullName;

    @SerializedName("MobilePhone")
    private String mobilePhone;

    @SerializedName("Name")
    private String name;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
