/*
 * Static argument checks: a null check that throws with the parameter's name, and an equality test
 * that accepts nulls.
 */
package checks;

public final class Checks {
    private Checks() {}

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(final Object value, final String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(final Object first, final Object second) {
        // Two nulls are equal; a null and a non-null never are.
        return first == null ? second == null : first.equals(second);
    }
}
