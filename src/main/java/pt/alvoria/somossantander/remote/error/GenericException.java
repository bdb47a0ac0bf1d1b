/*
 * A Throwable subtype with no state of its own; only its type distinguishes it.
 */
package pt.alvoria.somossantander.remote.error;

public class GenericException extends Throwable {
}
