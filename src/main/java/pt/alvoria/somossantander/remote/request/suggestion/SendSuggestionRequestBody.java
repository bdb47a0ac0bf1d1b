/*
 * Request body with one suggestion string, rejected if null, with value-based equals, hashCode and
 * toString over it.
 */
package pt.alvoria.somossantander.remote.request.suggestion;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SendSuggestionRequestBody {

    /**
     * Gson writes this field under the JSON name "Sugestion" exactly as spelled here, whatever the
     * Java field is called, so changing the annotation value changes what the server receives.
     */
    @SerializedName("Sugestion")
    private final String suggestion;


    public SendSuggestionRequestBody(String suggestion) {
        Intrinsics.checkParameterIsNotNull(suggestion, "suggestion");
        this.suggestion = suggestion;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SendSuggestionRequestBody) {
                SendSuggestionRequestBody other = (SendSuggestionRequestBody) o;
                if (Intrinsics.areEqual((Object) this.suggestion, (Object) other.suggestion)) {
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
        String suggestion = this.suggestion;
        // Equals the suggestion's own hash, so equal suggestions hash alike.
        return suggestion != null ? suggestion.hashCode() : 0;
    }


    @Override
    public String toString() {
        return "SendSuggestionRequestBody(suggestion=" + this.suggestion + ")";
    }


}
