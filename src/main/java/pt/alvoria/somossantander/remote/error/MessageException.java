/*
 * A Throwable carrying a caller-supplied message, which getMessage returns in place of Throwable's
 * own detail message.
 */
package pt.alvoria.somossantander.remote.error;

public class MessageException extends Throwable {

    private final String message;


    public MessageException(String message) {
        this.message = message;
    }


    @Override
    public String getMessage() {
        return message;
    }


}
