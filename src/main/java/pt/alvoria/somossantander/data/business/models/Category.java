/*
 * Holds one benefits category as parsed by Gson from the capitalised JSON keys, or built directly
 * through the constructor; the getters expose the fields.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a benefits category: its page id, colour, name and number of benefits.
 */
public class Category {

    @SerializedName("Id")
    private String id;

    @SerializedName("Color")
    private String color;

    @SerializedName("Name")
    private String name;

    /**
     * A count of benefits, held as an int, while the id stays a string.
     */
    @SerializedName("Benefits")
    private int benefits;

    public Category(String id, String color, String name, int benefits) {
        this.id = id;
        this.color = color;
        this.name = name;
        this.benefits = benefits;
    }

    public String getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public int getBenefits() {
        return benefits;
    }
}
