/*
 * Date and time carried only as the raw, unparsed string.
 */
package shared;

public class DateTimeParcel {
    public String rawValue;
}
