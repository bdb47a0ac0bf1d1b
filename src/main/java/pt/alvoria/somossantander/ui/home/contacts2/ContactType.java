/*
 * Declares the two contact kinds as enum constants, PLACE and PHONE.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

public enum ContactType {
    PLACE, PHONE
}
