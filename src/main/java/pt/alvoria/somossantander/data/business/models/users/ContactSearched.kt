/*
 * Carries one contact search result as a Parcelable: writeToParcel stores the five fields as
 * strings and the CREATOR rebuilds the object by reading them back in the same order.
 */
package pt.alvoria.somossantander.data.business.models.users

import android.os.Parcel
import android.os.Parcelable

data class ContactSearched (
    val username: String,
    val fullName: String,
    val organicUnit: String?,
    val direction: String?,
    val profilePicture: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactSearched> {
        override fun createFromParcel(parcel: Parcel): ContactSearched {
            // Parcel values come back by position, so this read order must match writeToParcel;
            // username and fullName use !! because they are non-null, so a null there throws.
            return ContactSearched(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactSearched?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(fullName)
        parcel.writeString(organicUnit)
        parcel.writeString(direction)
        parcel.writeString(profilePicture)
    }
}
