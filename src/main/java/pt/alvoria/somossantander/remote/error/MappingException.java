/*
 * A Throwable that only wraps another throwable, passed through as its cause.
 */
package pt.alvoria.somossantander.remote.error;

public class MappingException extends Throwable {

    public MappingException(Throwable throwable) {
        super(throwable);
    }

}
