/*
 * Holds an organic unit's name, optional address lines and member contacts, and can be written to
 * an Android Parcel. writeToParcel and the CREATOR's createFromParcel must handle the fields in
 * the same order. The member list is stored as a count followed by each contact's own parcel data.
 */
package pt.alvoria.somossantander.data.business.models.contacts.organicunit

import android.os.Parcel
import android.os.Parcelable
import pt.alvoria.somossantander.data.business.models.users.ContactSearched

data class OrganicUnitDetail(
    val name: String,
    val address: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val members: List<ContactSearched>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        // The count tells createFromParcel how many contacts follow, so an empty list writes 0 and
        // reads back empty.
        parcel.writeInt(members.size)
        members.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganicUnitDetail> {
        override fun createFromParcel(parcel: Parcel): OrganicUnitDetail {
            val name = parcel.readString()
            val address = parcel.readString()
            val addressLine1 = parcel.readString()
            val addressLine2 = parcel.readString()
            val itemsSize = parcel.readInt()
            val members = mutableListOf<ContactSearched>()
            repeat(itemsSize) {
                // The shared parcel position only advances correctly if ContactSearched reads back
                // exactly what its writeToParcel wrote.
                members.add(ContactSearched.CREATOR.createFromParcel(parcel))
            }
            return OrganicUnitDetail(name, address, addressLine1, addressLine2, members = members)
        }

        override fun newArray(size: Int): Array<OrganicUnitDetail?> {
            return arrayOfNulls(size)
        }
    }
}
