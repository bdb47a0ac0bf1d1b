/*
 * A Throwable subtype with no fields, message or constructors of its own.
 */
package pt.alvoria.somossantander.remote.error;

public class ServerException extends Throwable {
}
