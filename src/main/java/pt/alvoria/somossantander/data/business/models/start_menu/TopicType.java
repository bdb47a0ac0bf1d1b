/*
 * The three tags a Topic can carry to mark what kind of content it holds.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

public enum TopicType {
    IMAGE, TEXT, TIP
}
