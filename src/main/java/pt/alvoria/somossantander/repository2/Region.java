/*
 * A value pairing a region name with its list of area names. Equality, hash and text form are all
 * based on both fields. The constructor rejects null for either argument, so both fields are
 * non-null.
 */
package pt.alvoria.somossantander.repository2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Region {
    private final String name;

    private final List<String> areasList;

    public Region(String name, List<String> areasList) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(areasList, "areasList");
        this.name = name;
        this.areasList = areasList;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this Region's
     * equality and hash.
     */
    public final List<String> getAreasList() {
        return this.areasList;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * True for the same instance, or for another Region with an equal name and an equal list; List
     * equality compares elements in order.
     */
    @Override
    public boolean equals(Object region) {
        if (this != region) {
            if (region instanceof Region) {
                Region region1 = (Region) region;
                if (!Intrinsics.areEqual((Object) this.name, (Object) region1.name) || !Intrinsics.areEqual(this.areasList, region1.areasList)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String string = this.name;
        // The name hash times 31 plus the list hash. For example, a name hash of 5 and a list hash
        // of 2 gives 157. It uses the same fields as equals.
        int hashCode = (string != null ? string.hashCode() : 0) * 31;
        List<String> aList = this.areasList;
        return hashCode + (aList != null ? aList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Region(name=" + this.name + ", areasList=" + this.areasList + ")";
    }
}
