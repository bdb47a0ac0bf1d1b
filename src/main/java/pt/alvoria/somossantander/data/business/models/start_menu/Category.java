/*
 * Gson-mapped category with an id, a name and a picture; the fields are package-private, so code
 * in the same package can read them without the getters.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("Id")
    long id;

    @SerializedName("Name")
    String name;

    @SerializedName("Picture")
    CoverImage picture;


    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CoverImage getPicture() {
        return picture;
    }
}
