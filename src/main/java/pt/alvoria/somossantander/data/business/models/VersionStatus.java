/*
 * Reads an integer status from JSON and maps it to a Status constant: force update, update or OK.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionStatus {

    @Expose
    @SerializedName("versionStatus")
    private int versionStatus;

    /**
     * Returns the constant with the matching value, so 2 gives OK and 1 gives UPDATE. 0, and any
     * unknown number such as 5 or -1, give FORCE_UPDATE. A payload without the key leaves the int
     * at 0, which also ends in FORCE_UPDATE.
     */
    public Status getVersionStatus() {

        for (Status status : Status.values()) {

            if (status.getValue() == versionStatus) {

                return status;
            }
        }

        return Status.FORCE_UPDATE;
    }

    public enum Status {

        FORCE_UPDATE(0),
        UPDATE(1),
        OK(2);

        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
