/*
 * Calendar event fields, with start and end held as raw date-time parcels.
 */
package shared;

public class EventParcel {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateTimeParcel start;
    public DateTimeParcel end;
}
