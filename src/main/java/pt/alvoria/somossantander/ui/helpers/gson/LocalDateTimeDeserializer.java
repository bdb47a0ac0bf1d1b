package pt.alvoria.somossantander.ui.helpers.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import k.c.a.g_2;

public class LocalDateTimeDeserializer implements JsonDeserializer<g_2> {

    /**
     * The element must be a JSON primitive; an object or array makes getAsJsonPrimitive throw
     * before any parsing.
     */
    @Override
    public g_2 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return g_2.a(json.getAsJsonPrimitive().getAsString());
    }
}
