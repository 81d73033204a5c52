/*
 * A location as latitude and longitude in double precision.
 */
package barcodedata;

public final class GeoData {
    public final double lat;
    public final double lng;

    public GeoData(final double lat, final double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
