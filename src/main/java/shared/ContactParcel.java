package shared;

/**
 * A contact card; the arrays may hold null entries, which readers skip.
 */
public class ContactParcel {
    public PersonNameParcel name;
    public String organization;
    public String title;
    /**
     * The arrays are shared as set; nothing here copies or checks them.
     */
    public PhoneParcel[] phones;
    public EmailParcel[] emails;
    public String[] urls;
    public AddressParcel[] addresses;
}
