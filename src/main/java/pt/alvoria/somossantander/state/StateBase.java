/*
 * Empty common supertype that RequestState extends; it adds no state or behavior.
 */
package pt.alvoria.somossantander.state;

public class StateBase {
}
