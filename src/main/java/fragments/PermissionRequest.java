/*
 * Pairs the requesting fragment's who string with its request code, both fixed once set.
 */
package fragments;

public final class PermissionRequest {
    public final String fragmentWho;
    public final int requestCode;

    public PermissionRequest(final String fragmentWho, final int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
