package shared;

import android.graphics.Point;

/**
 * A scanned barcode as the scanner hands it over; sections that the barcode lacks stay null.
 */
public class BarcodeParcel {
    public String displayValue;
    public String rawValue;
    /**
     * Integer codes default to 0 when unset; nothing here checks their values.
     */
    public int format;
    public int valueType;
    /**
     * Raw bytes are held as set, not copied.
     */
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public PhoneParcel phone;
    public EmailParcel email;
    public GeoParcel geoPoint;
    public LicenseParcel license;
    public ContactParcel contact;
    public EventParcel event;
    public EntryParcel firstEntry;
    public AltEntryParcel secondEntry;
    public PlatformInfoParcel platformInfo;
}
