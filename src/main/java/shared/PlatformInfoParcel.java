/*
 * Mutable integer code, name and detail, copied field by field elsewhere.
 */
package shared;

public class PlatformInfoParcel {
    public int code;
    public String name;
    public String detail;
}
