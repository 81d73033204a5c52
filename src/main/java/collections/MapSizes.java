package collections;

public final class MapSizes {
    private MapSizes() {}

    /**
     * A hash capacity that holds count entries at the default load factor of 0.75 without growing.
     */
    public static int capacityFor(final int count) {
        // For example, 2 gives 3, 10 gives 14 (ceil of 13.33), and 12 gives 16.
        return count < 3 ? count + 1 : (int) Math.ceil(count / 0.75);
    }
}
