/*
 * Phone number with its integer type, as a barcode parcel carries it.
 */
package shared;

public class PhoneParcel {
    public String number;
    public int type;
}
