/*
 * An address's type code and its lines of text, held as given.
 */
package barcodedata;

public final class AddressData {
    public final int type;
    public final String[] lines;

    public AddressData(final int type, final String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
