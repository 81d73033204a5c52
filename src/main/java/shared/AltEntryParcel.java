/*
 * Second label and value pair, kept as two nullable strings.
 */
package shared;

public class AltEntryParcel {
    public String label;
    public String value;
}
