/*
 * Read-only view of a scanned barcode: its display and raw text, format and value type codes,
 * payload bytes, corner points and bounding box, and typed sections such as phone, email,
 * location, licence, contact and event.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import barcodedata.EmailData;
import barcodedata.GeoData;
import barcodedata.LicenseData;
import barcodedata.PhoneData;
import commonapi.TypedEntry;
import model.CompositeData;
import platform.PlatformInfo;

/**
 * A scanned barcode; each section that the barcode lacks reads as null.
 */
public interface BarcodeSource {
    String getDisplayValue();

    String getRawValue();

    int getFormat();

    int getValueType();

    byte[] getPayload();

    Point[] getCornerPoints();

    Rect getBoundingBox();

    PhoneData getPhone();

    EmailData getEmail();

    GeoData getGeoPoint();

    LicenseData getLicense();

    CompositeData getContact();

    CompositeData getEvent();

    TypedEntry buildDimensions();

    TypedEntry getAltEntry();

    PlatformInfo getPlatformInfo();
}
