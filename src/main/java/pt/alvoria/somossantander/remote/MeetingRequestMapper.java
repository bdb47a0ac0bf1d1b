/*
 * Extracts the Boolean payload of a BaseResponse for ContactsRepository.requestMeeting; one
 * stateless INSTANCE serves every call.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

final class MeetingRequestMapper<T, R> implements Function {
    public static final MeetingRequestMapper INSTANCE = new MeetingRequestMapper();


    /**
     * Rejects a null response with an exception; a null payload is returned as it is.
     */
    public final Boolean apply(BaseResponse<Boolean> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((BaseResponse) o);
    }
}
