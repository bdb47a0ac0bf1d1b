/*
 * Holds an item's id, title, color text and string-keyed image URL map, and turns the stored color
 * text into an Android color int each time it is asked.
 */
package pt.alvoria.somossantander.data.business.models.comercialitem;

import android.graphics.Color;

import java.util.HashMap;

public class CommercialItem {
    private String color;
    private int id;
    private HashMap<String, String> imageUrl;
    private String title;

    public CommercialItem(String title) {
        this.title = title;
    }

    public CommercialItem(int id, String title, String color, HashMap<String, String> imageUrl) {
        this.title = title;
        this.color = color;
        this.imageUrl = imageUrl;
        this.id = id;
    }

    public int getColor() {
        // With the title-only constructor color stays null, so the string becomes "#null" and
        // Color.parseColor throws IllegalArgumentException.
        return Color.parseColor(getColorString());
    }

    public String getColorString() {
        // The stored text is kept without the leading '#'; for example "FF0000" is read as
        // "#FF0000".
        return "#" + this.color;
    }

    public int getId() {
        return this.id;
    }

    public HashMap<String, String> getImageUrl() {
        return this.imageUrl;
    }

    public String getTitle() {
        return this.title;
    }
}
