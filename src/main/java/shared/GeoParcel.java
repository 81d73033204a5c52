/*
 * Geographic point held as latitude and longitude doubles.
 */
package shared;

public class GeoParcel {
    public double lat;
    public double lng;
}
