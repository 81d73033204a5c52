/*
 * Holds a date-time as its unparsed raw string.
 */
package barcodedata;

public final class DateTimeData {
    public final String rawValue;

    public DateTimeData(final String rawValue) {
        this.rawValue = rawValue;
    }
}
