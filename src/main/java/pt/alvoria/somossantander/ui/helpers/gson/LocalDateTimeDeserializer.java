/*
 * Gson deserializer that reads a JSON string, such as the paired serializer writes, and parses it
 * as an ISO local date-time with no zone or offset.
 */
package pt.alvoria.somossantander.ui.helpers.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;

public class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-primitive element fails in getAsJsonPrimitive, and text that is not in ISO form
        // throws the ThreeTen parse exception instead of JsonParseException.
        return LocalDateTime.parse(json.getAsJsonPrimitive().getAsString());
    }
}
