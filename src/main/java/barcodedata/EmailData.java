/*
 * An email section: its type code, address, subject and body, stored as given and fixed after
 * construction.
 */
package barcodedata;

public final class EmailData {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public EmailData(final int type, final String address, final String subject, final String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
