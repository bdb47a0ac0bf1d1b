/*
 * Gson serializer that writes a LocalDateTime as a single JSON string in ISO local date-time form,
 * which the paired deserializer parses back.
 */
package pt.alvoria.somossantander.ui.helpers.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime> {

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // The output has a 'T' between the date and the time and no zone; fractional seconds
        // appear only when they are non-zero.
        return new JsonPrimitive(src.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
    }

}
