/*
 * Robolectric test that fills one barcode parcel with a display value, three corner points, a
 * contact, an event and a licence, wraps it in a ServiceAdapter and checks each getter. The
 * assertions show null array entries being skipped, unset sections giving null and the bounding
 * box spanning the corners.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.graphics.Rect;

import barcodedata.AddressData;
import barcodedata.EmailData;
import barcodedata.LicenseData;
import barcodedata.PhoneData;
import model.CompositeData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shared.AddressParcel;
import shared.BarcodeParcel;
import shared.ContactParcel;
import shared.DateTimeParcel;
import shared.EmailParcel;
import shared.EventParcel;
import shared.LicenseParcel;
import shared.PhoneParcel;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BarcodeSourceTest {
    /**
     * Builds a PhoneParcel with the given number and type for the contact's phone array.
     */
    private static PhoneParcel phone(final String number, final int type) {
        final PhoneParcel phone = new PhoneParcel();
        phone.number = number;
        phone.type = type;
        return phone;
    }

    @Test
    public void readsEveryFieldOfTheParcel() {
        final BarcodeParcel parcel = new BarcodeParcel();
        parcel.displayValue = "shown";
        // The x values 5, -2 and 7 give left -2 and right 7. The y values 9, 4 and 1 give top 1
        // and bottom 9, matching Rect(-2, 1, 7, 9) below.
        parcel.cornerPoints = new Point[] {new Point(5, 9), new Point(-2, 4), new Point(7, 1)};
        final ContactParcel contact = new ContactParcel();
        final EmailParcel email = new EmailParcel();
        email.address = "ada@example.com";
        email.type = 2;
        final AddressParcel address = new AddressParcel();
        address.lines = new String[] {"1 Main St", "Springfield"};
        // Nulls sit in the middle of the phones, at the end of the emails and at the start of the
        // addresses, so the skip is checked at each position.
        contact.phones = new PhoneParcel[] {phone("111", 1), null, phone("222", 3)};
        contact.emails = new EmailParcel[] {email, null};
        contact.urls = new String[] {"https://example.com"};
        contact.addresses = new AddressParcel[] {null, address};
        contact.organization = "Org";
        parcel.contact = contact;
        final EventParcel event = new EventParcel();
        event.summary = "Meeting";
        event.start = new DateTimeParcel();
        event.start.rawValue = "20260101T100000";
        event.end = new DateTimeParcel();
        event.end.rawValue = "20260101T110000";
        parcel.event = event;
        final LicenseParcel license = new LicenseParcel();
        license.documentType = "DL";
        license.licenseNumber = "L123";
        license.birthDate = "19900101";
        license.issuingCountry = "USA";
        parcel.license = license;

        final ServiceAdapter barcode = new ServiceAdapter(parcel, 0);
        assertEquals("shown", barcode.getDisplayValue());
        assertEquals(new Rect(-2, 1, 7, 9), barcode.getBoundingBox());
        final CompositeData card = barcode.getContact();
        // The contact was given no name parcel, so personName stays null.
        assertNull(card.personName);
        assertEquals("Org", card.organization);
        // Three phone entries minus the null give 2, and index 1 is the third parcel, number 222
        // with type 3.
        assertEquals(2, card.phones.size());
        assertEquals("222", ((PhoneData) card.phones.get(1)).number);
        assertEquals(3, ((PhoneData) card.phones.get(1)).type);
        assertEquals("ada@example.com", ((EmailData) ((List) card.emails).get(0)).address);
        assertEquals(1, card.emails.size());
        assertEquals(List.of("https://example.com"), card.urls);
        // Of the two addresses only the non-null second one remains, and its lines must match
        // element by element.
        assertEquals(1, card.addresses.size());
        assertArrayEquals(address.lines, ((AddressData) card.addresses.get(0)).lines);
        final CompositeData calendar = barcode.getEvent();
        assertEquals("Meeting", calendar.summary);
        assertEquals("20260101T100000", calendar.start.rawValue);
        assertEquals("20260101T110000", calendar.end.rawValue);
        final LicenseData licence = barcode.getLicense();
        assertEquals("DL", licence.documentType);
        assertEquals("L123", licence.licenseNumber);
        assertEquals("19900101", licence.birthDate);
        assertEquals("USA", licence.issuingCountry);
        // Sections never set on the parcel, namely phone, geo point and platform info, come back
        // null; buildDimensions also gives null here.
        assertNull(barcode.getPhone());
        assertNull(barcode.getGeoPoint());
        assertNull(barcode.buildDimensions());
        assertNull(barcode.getPlatformInfo());
        // A parcel with no corner points gives no bounding box at all, not an empty Rect.
        assertNull(new ServiceAdapter(new BarcodeParcel(), 0).getBoundingBox());
    }
}
