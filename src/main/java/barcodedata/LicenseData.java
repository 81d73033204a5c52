/*
 * Immutable holder of a licence barcode's fields, all kept as strings, including the dates, so no
 * parsing or checking happens here.
 */
package barcodedata;

/**
 * The values of a driver's licence barcode.
 */
public final class LicenseData {
    public final String documentType;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String gender;
    public final String addressStreet;
    public final String addressCity;
    public final String addressState;
    public final String addressZip;
    public final String licenseNumber;
    public final String issueDate;
    public final String expiryDate;
    public final String birthDate;
    public final String issuingCountry;

    /**
     * Fourteen string parameters in a fixed order; since all share one type, swapping two
     * arguments still compiles, so callers must match this order exactly.
     */
    public LicenseData(final String documentType, final String firstName, final String middleName,
            final String lastName, final String gender, final String addressStreet, final String addressCity,
            final String addressState, final String addressZip, final String licenseNumber, final String issueDate,
            final String expiryDate, final String birthDate, final String issuingCountry) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.addressStreet = addressStreet;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.licenseNumber = licenseNumber;
        // Dates stay in whatever text form the caller gives.
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.issuingCountry = issuingCountry;
    }
}
