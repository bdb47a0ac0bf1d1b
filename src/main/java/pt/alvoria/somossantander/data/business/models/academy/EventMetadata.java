/*
 * Plain value holder for event details: an id, start and end date strings, a show-time flag, a
 * category colour and a location. All values are set once in the constructor, and the class has no
 * setters, so an instance keeps them unchanged.
 */
package pt.alvoria.somossantander.data.business.models.academy;

public class EventMetadata {

    /**
     * A long, unlike Event, whose id is a String.
     */
    private long eventId;
    private String startEventDate;
    private String endEventDate;
    private boolean showTime;
    private String categoryColor;
    private String location;

    public EventMetadata(final long eventId, final String startEventDate, final String endEventDate, final boolean showTime, final String categoryColor, final String location) {
        this.eventId = eventId;
        this.startEventDate = startEventDate;
        this.endEventDate = endEventDate;
        this.showTime = showTime;
        this.categoryColor = categoryColor;
        this.location = location;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public String getEndEventDate() {
        return endEventDate;
    }

    public long getEventId() {
        return eventId;
    }

    public String getLocation() {
        return location;
    }

    public String getStartEventDate() {
        return startEventDate;
    }

    public boolean isShowTime() {
        return showTime;
    }

}
