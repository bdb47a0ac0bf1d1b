/*
 * Adapts Retrofit calls that emit a Response<T> so that subscribers get either the body or an
 * exception from this package's error types. Subclasses apply errorTransformer with compose and
 * then usually map the body to its data field. Two paths meet in it: onErrorResumeNext translates
 * errors raised upstream, and flatMap inspects responses that arrive with a non-2xx status. Both
 * paths send HTTP status codes through mapError to choose the exception type. The class holds no
 * state, so one instance can serve any number of calls.
 */
package pt.alvoria.somossantander.remote;

import android.accounts.NetworkErrorException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;

import pt.alvoria.somossantander.remote.error.GenericException;
import pt.alvoria.somossantander.remote.error.MappingException;
import pt.alvoria.somossantander.remote.error.MessageException;
import pt.alvoria.somossantander.remote.error.NetworkException;
import pt.alvoria.somossantander.remote.error.ParseException2;
import pt.alvoria.somossantander.remote.error.WrappedException;
import pt.alvoria.somossantander.data.networking.responses.ErrorResponse;

import retrofit2.Response;

public abstract class BaseRemoteSource {

    <T> SingleTransformer<Response<T>, T> errorTransformer() {
        // This handler runs only for failures signalled upstream. A Response that arrives with an
        // error status is handled by the flatMap below, and an exception created inside that
        // flatMap does not come back through here, because this handler sits earlier in the chain.
        return upstream -> upstream.onErrorResumeNext(throwable -> {
            if (throwable instanceof HttpException) {
                HttpException errorException = (HttpException) throwable;
                retrofit2.Response<?> errorResponse = errorException.response();
                // The status code and reason phrase come from the HTTP response carried by the
                // exception. The original throwable is passed along so that the 5xx and 401 cases
                // can wrap it.
                return Single.error(mapError(errorResponse.message(), errorResponse.code(), throwable));
            } else if (throwable instanceof SSLPeerUnverifiedException) {
                // SSLPeerUnverifiedException is a subclass of IOException, so this check must come
                // before the IOException branch. Here it is re-raised as a fresh
                // SSLPeerUnverifiedException with the same message and keeps its own type instead
                // of being wrapped.
                return Single.error(new SSLPeerUnverifiedException(throwable.getMessage()));
            } else if (throwable instanceof IOException) {
                // I/O failures are wrapped
                return Single.error(new WrappedException(throwable));
            } else if (throwable instanceof NetworkErrorException) {
                // NetworkErrorException is wrapped the same way as an I/O failure.
                return Single.error(new WrappedException(throwable));
            }  else {
                // Any other throwable passes through unchanged.
                return Single.error(throwable);
            }
        }).flatMap((Function<Response<T>, SingleSource<T>>) response -> {
            if (!response.isSuccessful()) { // if any HTTP status code is different from 2xx
                ResponseBody errorBody = response.errorBody();
                // When there is no error body, nothing is raised here and control continues to
                // emit response.body().
                if (errorBody != null) {
                    ErrorResponse error;
                    try {
                        // errorBody.string() reads the body, and a new Gson instance parses it
                        // into ErrorResponse for each failed response.
                        error = new Gson().fromJson(errorBody.string(), ErrorResponse.class);
                    } catch (JsonParseException e) {
                        // Unparseable JSON falls back to the HTTP reason phrase and status code,
                        // with no cause attached.
                        return Single.error(mapError(response.message(), response.code(), null));
                    }
                    if (error != null) {
                        // A parsed body supplies the server's status messages as the text. For
                        // example, a 422 with a parsed body becomes a MessageException carrying
                        // getStatusMessages(), while a 503 still becomes ParseException2 whatever
                        // the body says.
                        return Single.error(mapError(error.getStatusMessages(), response.code(), null));
                    } else {
                        // Gson returns null for an empty body, so that case raises
                        // NetworkException instead of a status-based error.
                        return Single.error(new NetworkException());
                    }

                }
            }

            // Successful responses emit their body unchanged for the caller's map step.
            return Single.just(response.body());
        });
    }

    /**
     * Chooses the exception type from the status code alone. Only the default branch uses
     * errorMessage, and only the 5xx and 401 branches use thrown, which is null on the flatMap
     * path. Example: 504 gives ParseException2(thrown), 404 gives GenericException, 401 gives
     * MappingException(thrown) and 400 gives MessageException(errorMessage).
     */
    private Throwable mapError(String errorMessage, int errorCode, Throwable thrown) {
        final Throwable result;
        switch (errorCode) {
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
                result = new ParseException2(thrown);
                break;
            case 404:
                result = new GenericException();
                break;
            case 401: {
                result = new MappingException(thrown);
            }
            break;
            default: // any other code carries the server's message
                result = new MessageException(errorMessage);
        }
        return result;
    }
}
