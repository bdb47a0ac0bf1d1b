/*
 * A Throwable that can be built either empty or with a wrapped cause.
 */
package pt.alvoria.somossantander.remote.error;

public class WrappedException extends Throwable {

    public WrappedException() {}

    public WrappedException(Throwable e) {
        super(e);
    }
}
