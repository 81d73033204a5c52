/*
 * Mutable holder reused for three record shapes, each filled by its own seven-argument
 * constructor. A person name takes seven strings. A contact nests a person-name instance and holds
 * lists of phones, emails, urls and addresses. A calendar event carries two DateTimeData bounds.
 * The overloads differ only in parameter types, so the argument types pick the shape.
 */
package model;

import java.util.List;

import barcodedata.DateTimeData;

/**
 * One of three shapes, picked by the constructor: a person name, a contact or a calendar event.
 * Only the fields of the built shape are set; the others stay null.
 */
public final class CompositeData {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;

    /**
     * In the contact shape this nests another CompositeData built as a person name;
     * BarcodeSourceTest expects null here when the contact has no name.
     */
    public CompositeData personName;
    public String organization;
    public String title;
    /**
     * Raw lists are stored by reference, not copied; BarcodeSourceTest reads the phones as
     * PhoneData elements.
     */
    public List phones;
    public List emails;
    public List urls;
    public List addresses;

    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateTimeData start;
    public DateTimeData end;

    public CompositeData(final String formattedName, final String pronunciation, final String prefix,
            final String first, final String middle, final String last, final String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    public CompositeData(final CompositeData personName, final String organization, final String title,
            final List phones, final List emails, final List urls, final List addresses) {
        this.personName = personName;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }

    public CompositeData(final String summary, final String description, final String location,
            final String organizer, final String status, final DateTimeData start, final DateTimeData end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }
}
