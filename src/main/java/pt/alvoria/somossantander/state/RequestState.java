/*
 * Immutable request-status value built only through the error, received and requesting factories,
 * since the constructor is private. Each call returns a new object, so compare getState() rather
 * than references.
 */
package pt.alvoria.somossantander.state;

public class RequestState extends StateBase {

    public enum Status {
        REQUESTING, ERROR, RECEIVED
    }

    private final Status state;

    private RequestState(Status status) {
        state = status;
    }

    public static RequestState error() {
        return new RequestState(Status.ERROR);
    }

    public static RequestState received() {
        return new RequestState(Status.RECEIVED);
    }

    public static RequestState requesting() {
        return new RequestState(Status.REQUESTING);
    }

    public Status getState() {
        return state;
    }

}
