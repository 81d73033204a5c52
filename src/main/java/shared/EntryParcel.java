/*
 * First label and value pair, kept as two nullable strings.
 */
package shared;

public class EntryParcel {
    public String label;
    public String value;
}
