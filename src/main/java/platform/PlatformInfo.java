/*
 * Immutable triple of an integer code, a name and a detail string, set once by the constructor.
 */
package platform;

public final class PlatformInfo {
    public final int code;
    public final String name;
    public final String detail;

    public PlatformInfo(final int code, final String name, final String detail) {
        this.code = code;
        this.name = name;
        this.detail = detail;
    }
}
