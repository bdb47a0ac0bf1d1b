/*
 * Normalizes any Throwable into an ApiException. asApiException returns an existing ApiException
 * as is. For an RxJava CompositeException it returns the first ApiException among the composite's
 * exceptions. Anything else is wrapped as the cause of a new ApiException.
 */
package pt.alvoria.somossantander.remote.error;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

import pt.alvoria.somossantander.R;

public class ApiException extends Exception {

    /**
     * The given throwable becomes the cause, so getCause returns it.
     */
    public ApiException(Throwable e) {
        super(e);

        if (e instanceof SSLPeerUnverifiedException) {
            new ErrorCodeLookup(R.string.error_ssl);

            ErrorCode errorCode =  ErrorCode.SSL_VALIDATION_ERROR;
        }
        else if (e instanceof IOException) {
            new ErrorCodeLookup(R.string.error_connection);

            ErrorCode errorCode =  ErrorCode.CONNECTION_ERROR;
        }
        else {
            new ErrorCodeLookup(R.string.error_generic);

            ErrorCode errorCode =  ErrorCode.UNKNOWN_ERROR;
        }
    }

    /**
     * Returns the input itself when it already is an ApiException, so repeated calls on the same
     * error yield the same instance rather than nesting wrappers.
     */
    public static ApiException asApiException(Throwable throwable) {

        if (throwable instanceof ApiException) {

            return (ApiException) throwable;

        } else if (throwable instanceof io.reactivex.exceptions.CompositeException) {

            io.reactivex.exceptions.CompositeException e = (io.reactivex.exceptions.CompositeException) throwable;

            // Only the composite's listed exceptions are searched, not their own causes; the first
            // ApiException in list order wins.
            for (Throwable cause: e.getExceptions()) {
                if (cause instanceof ApiException)
                    return (ApiException) cause;
            }

        }

        return new ApiException(throwable);
    }

}
