package pt.alvoria.somossantander.ui.helpers.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import k.c.a.g_2;
import k.c.a.v.b;

/**
 * Emits a single JSON string primitive, which is the shape LocalDateTimeDeserializer requires on
 * input.
 */
public class LocalDateTimeSerializer implements JsonSerializer<g_2> {

    @Override
    public JsonElement serialize(g_2 src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.a(b.l));
    }

}
