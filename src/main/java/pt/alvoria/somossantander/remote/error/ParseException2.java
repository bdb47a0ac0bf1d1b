/*
 * A Throwable that only wraps a given throwable as its cause.
 */
package pt.alvoria.somossantander.remote.error;

public class ParseException2 extends Throwable {

    public ParseException2(Throwable e) {
        super(e);
    }
}
