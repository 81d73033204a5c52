/*
 * Implements OptionSet over a map handed in by subclasses, with EMPTY_BUNDLE as a shared instance.
 * Every priority read reports DEFAULT, so priority lookups reduce to presence checks and plain
 * retrieves. Keys are matched by the map's equality, which for OptionKey is identity, so two keys
 * with the same name are different options.
 */
package cameraconfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.support.OptionFilter;

/**
 * Option values by key, in insertion order, all at the default priority.
 */
public class OptionBundle implements OptionSet {
    public static final OptionBundle EMPTY_BUNDLE = new OptionBundle(new LinkedHashMap<>());

    protected final Map<OptionKey, Object> options;

    protected OptionBundle(final Map<OptionKey, Object> options) {
        this.options = options;
    }

    @Override
    public boolean containsOption(final OptionKey key) {
        return options.containsKey(key);
    }

    @Override
    public Object retrieve(final OptionKey key) {
        // containsKey is checked rather than a null result from get, so a key stored with a null
        // value is still found and returns null.
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.name);
        }
        return options.get(key);
    }

    @Override
    public Object retrieveOrDefault(final OptionKey key, final Object fallback) {
        // A key mapped to null yields null, not fallback.
        return options.containsKey(key) ? options.get(key) : fallback;
    }

    /**
     * Every value is held at the default priority, so this reads as retrieve.
     */
    @Override
    public Object retrieveWithPriority(final OptionKey key, final OptionPriority priority) {
        return retrieve(key);
    }

    @Override
    public OptionPriority getOptionPriority(final OptionKey key) {
        // Called only for its check: an absent key throws IllegalArgumentException before DEFAULT
        // is reported.
        retrieve(key);
        return OptionPriority.DEFAULT;
    }

    @Override
    public Set getPriorities(final OptionKey key) {
        // Example: a present key gives the set {DEFAULT}, an absent one an empty set.
        return options.containsKey(key) ? Collections.singleton(OptionPriority.DEFAULT) : Collections.emptySet();
    }

    @Override
    public Set listOptions() {
        // A read-only view: later inserts show through it, but callers cannot remove keys.
        return Collections.unmodifiableSet(options.keySet());
    }

    /**
     * Hands the filter each key in turn until it returns false.
     */
    @Override
    public void findOptions(final OptionFilter filter) {
        for (final OptionKey key : options.keySet()) {
            if (!filter.onOption(key)) {
                return;
            }
        }
    }
}
