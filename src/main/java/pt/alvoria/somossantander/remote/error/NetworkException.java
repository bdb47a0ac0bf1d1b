/*
 * A Throwable subtype that adds no fields, message or constructor.
 */
package pt.alvoria.somossantander.remote.error;

public class NetworkException extends Throwable {
}
