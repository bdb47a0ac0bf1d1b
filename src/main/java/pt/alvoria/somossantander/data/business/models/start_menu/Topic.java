/*
 * Immutable pairing of a content value of any type C with a TopicType tag; neither field can
 * change after construction.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

public class Topic<C> {

    private C content;
    private TopicType type;


    public Topic(C content, TopicType type) {
        this.content = content;
        this.type = type;
    }

    public C getContent() {
        return content;
    }

    public TopicType getType() {
        return type;
    }
}
