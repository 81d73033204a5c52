package cameraconfig;

import java.util.LinkedHashMap;

public final class MutableOptionBundle extends OptionBundle {
    /**
     * Private, so create() is the only way to get an instance.
     */
    private MutableOptionBundle() {
        super(new LinkedHashMap<>());
    }

    public static MutableOptionBundle create() {
        return new MutableOptionBundle();
    }

    /**
     * Sets the key's value at the default priority, replacing any value it held.
     */
    public void insert(final OptionKey key, final Object value) {
        // Putting an existing key keeps its original place in the iteration order.
        options.put(key, value);
    }
}
