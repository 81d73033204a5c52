package fragments;

/**
 * A fragment as the permission results reach it; the app's fragments implement it.
 */
public interface Fragment {
    /**
     * grantResults holds 0 for a granted and -1 for a denied permission, in the order of
     * permissions.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
