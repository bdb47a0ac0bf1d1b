/*
 * Request body pairing a manager id with a list of FormAnswerRequestBody entries, serialized by
 * Gson under "managerId" and "formAnswers". Both arguments are checked non-null, and equality and
 * hashing are value-based over the two fields.
 */
package pt.alvoria.somossantander.remote.request.meeting;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RequestMeetingRequestBody {

    @SerializedName("managerId")
    private final String managerId;

    @SerializedName("formAnswers")
    private final List<FormAnswerRequestBody> formAnswers;


    public RequestMeetingRequestBody(String managerId, List<FormAnswerRequestBody> formAnswers) {
        Intrinsics.checkParameterIsNotNull(managerId, "managerId");
        Intrinsics.checkParameterIsNotNull(formAnswers, "formAnswers");

        this.managerId = managerId;
        // The list reference is kept as given, so later changes the caller makes to that list
        // appear in this body and in its hashCode.
        this.formAnswers = formAnswers;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RequestMeetingRequestBody) {
                RequestMeetingRequestBody other = (RequestMeetingRequestBody) o;
                // List equality goes element by element in order using
                // FormAnswerRequestBody.equals, so the same answers in another order are unequal.
                if (Intrinsics.areEqual((Object) this.managerId, (Object) other.managerId) && Intrinsics.areEqual(this.formAnswers, other.formAnswers)) {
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
        String managerId = this.managerId;
        int result = (managerId != null ? managerId.hashCode() : 0) * 31;
        List<FormAnswerRequestBody> formAnswers = this.formAnswers;
        return result + (formAnswers != null ? formAnswers.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "RequestMeetingRequestBody(managerId=" + this.managerId + ", formAnswers=" + this.formAnswers + ")";
    }

}
