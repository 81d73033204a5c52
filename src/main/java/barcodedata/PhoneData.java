/*
 * A phone number as text with its type code, both set once.
 */
package barcodedata;

public final class PhoneData {
    public final String number;
    public final int type;

    public PhoneData(final String number, final int type) {
        this.number = number;
        this.type = type;
    }
}
