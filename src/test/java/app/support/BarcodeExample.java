/*
 * Fills a parcel with a display value, four corner points and a contact holding one phone. It
 * wraps the parcel in a ServiceAdapter and prints the display value, the bounding box and the
 * contact's name, organization and first phone.
 */
package app.support;

import android.graphics.Point;
import android.graphics.Rect;

import barcodedata.PhoneData;
import model.CompositeData;
import shared.BarcodeParcel;
import shared.ContactParcel;
import shared.PersonNameParcel;
import shared.PhoneParcel;

/**
 * Builds a barcode parcel and prints what a ServiceAdapter reads from it; runs in a plain JVM.
 */
public final class BarcodeExample {
    public static void main(final String[] args) {
        final BarcodeParcel parcel = new BarcodeParcel();
        parcel.displayValue = "Ada Lovelace, +44 20 7946 0000";
        parcel.cornerPoints = new Point[] {new Point(12, 40), new Point(96, 38), new Point(98, 120), new Point(10, 118)};
        final PhoneParcel phone = new PhoneParcel();
        phone.number = "+44 20 7946 0000";
        phone.type = 1;
        final PersonNameParcel name = new PersonNameParcel();
        name.formattedName = "Ada Lovelace";
        final ContactParcel contact = new ContactParcel();
        contact.name = name;
        contact.organization = "Analytical Engines Ltd";
        contact.phones = new PhoneParcel[] {phone};
        // The same PhoneParcel object is both the top-level phone and the contact's only phone.
        parcel.phone = phone;
        parcel.contact = contact;

        final ServiceAdapter barcode = new ServiceAdapter(parcel, 0);
        final Rect box = barcode.getBoundingBox();
        final CompositeData card = barcode.getContact();
        System.out.println("display value: " + barcode.getDisplayValue());
        // If the box is the corners' extent, as BarcodeSourceTest expects, this prints left 10,
        // top 38, right 98, bottom 120.
        System.out.println("bounding box: left " + box.left + ", top " + box.top + ", right " + box.right
                + ", bottom " + box.bottom);
        // personName and phones.get(0) are dereferenced directly, so this needs the contact name
        // and at least one phone set above.
        System.out.println("contact: " + card.personName.formattedName + ", " + card.organization + ", phone "
                + ((PhoneData) card.phones.get(0)).number);
    }
}
