/*
 * Holds the shared response envelope: a payload of type T plus the response date, status code and
 * status messages. The response classes here extend it and fix T to their own payload type.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.remote.error.ErrorCode;
import pt.alvoria.somossantander.remote.error.ErrorCodeLookup;

/**
 * Base class that contains generic fields of the response
 */
public class BaseResponse<T> {

    private T data;
    private String responseDate;
    private int statusCode;
    private String statusMessages;

    public T getData() {
        return data;
    }

    public String getResponseDate() {
        return responseDate;
    }

    /**
     * Stores the raw int but returns it mapped through ErrorCodeLookup.fromCode, so callers
     * compare ErrorCode values while setStatusCode still takes the plain number.
     */
    public ErrorCode getStatusCode() {
        return ErrorCodeLookup.fromCode(statusCode);
    }

    public String getStatusMessages() {
        return statusMessages;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessages(String statusMessages) {
        this.statusMessages = statusMessages;
    }

}
