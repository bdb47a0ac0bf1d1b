/*
 * Immutable key/value pair that Gson serializes under the names "key" and "value", used as the
 * entries of RequestMeetingRequestBody.formAnswers. The constructor rejects null arguments, and
 * equals and hashCode compare both strings. The companion factories build answers for the three
 * fixed keys "date", "time" and "local".
 */
package pt.alvoria.somossantander.remote.request.meeting;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt;

public final class FormAnswerRequestBody {

    @SerializedName("key")
    private final String key;

    @SerializedName("value")
    private final String value;


    /**
     * Intrinsics.checkParameterIsNotNull throws on null, so both fields are always non-null once
     * constructed.
     */
    public FormAnswerRequestBody(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");

        this.key = key;
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FormAnswerRequestBody) {
                FormAnswerRequestBody other = (FormAnswerRequestBody) o;
                if (Intrinsics.areEqual((Object) this.key, (Object) other.key) && Intrinsics.areEqual((Object) this.value, (Object) other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        String key = this.key;
        // Combines as 31 * hash(key) + hash(value), consistent with equals; the null branches
        // would give 0 but cannot be reached given the constructor checks.
        int result = (key != null ? key.hashCode() : 0) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "FormAnswerRequestBody(key=" + this.key + ", value=" + this.value + ")";
    }


    public static final FormAnswerRequestBody.Companion Companion = new FormAnswerRequestBody.Companion(null);


    public static final class Companion {

        private Companion() {}


        /**
         * The value is the date converted by DateTimeExtensionsKt.toEpochSeconds and written as a
         * decimal string.
         */
        public final FormAnswerRequestBody ofDate(LocalDateTime date) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            return new FormAnswerRequestBody("date", String.valueOf(DateTimeExtensionsKt.toEpochSeconds(date)));
        }


        /**
         * Exists so the static Companion field can be created; the marker argument is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }


        public final FormAnswerRequestBody ofTime(LocalTime time) {
            Intrinsics.checkParameterIsNotNull(time, "time");
            // HH:mm gives a 24-hour, zero-padded time without seconds, e.g. 09:05:30 becomes
            // "09:05" and 17:40 stays "17:40".
            String formatted = time.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm"));
            Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "time.format(DateTimeFormatter.ofPattern(\"HH:mm\"))");
            return new FormAnswerRequestBody("time", formatted);
        }


        public final FormAnswerRequestBody ofLocal(String local) {
            Intrinsics.checkParameterIsNotNull(local, "local");
            return new FormAnswerRequestBody("local", local);
        }

    }

}
