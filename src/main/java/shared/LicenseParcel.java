/*
 * Plain mutable holder in which every field is a String, dates included, so no date or format
 * checks happen here. Unset fields stay null.
 */
package shared;

/**
 * The fields of a driver's licence barcode.
 */
public class LicenseParcel {
    public String documentType;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String addressStreet;
    public String addressCity;
    public String addressState;
    public String addressZip;
    public String licenseNumber;
    public String issueDate;
    public String expiryDate;
    public String birthDate;
    public String issuingCountry;
}
