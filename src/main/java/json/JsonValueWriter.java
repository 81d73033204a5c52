/*
 * Streams values to a Writer through Android's JsonWriter, dispatching on type in a fixed order:
 * null, text, booleans, numbers, maps, collections, arrays, then encoders keyed by class, then the
 * fallback. Encoders receive this writer and call add back, so nested values recurse through the
 * same dispatch. A map becomes a JSON object whose names are String.valueOf of each key, and named
 * fields pass through add(name, value), which may drop nulls.
 */
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON: plain values, maps, collections and arrays as such, any other object
 * through the encoder registered for its class, else the fallback encoder.
 */
public final class JsonValueWriter {
    public final Writer writer;
    private final JsonWriter json;
    private final Map<Class, ValueEncoder> objectEncoders;
    private final Map<Class, ValueEncoder> valueEncoders;
    private final ValueEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonValueWriter(final Writer writer, final Map<Class, ValueEncoder> objectEncoders,
            final Map<Class, ValueEncoder> valueEncoders, final ValueEncoder fallbackEncoder,
            final boolean ignoreNullValues) {
        this.writer = writer;
        // The JsonWriter wraps the given writer; close only flushes it, so the caller still owns
        // and closes writer.
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonValueWriter add(final Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof CharSequence) {
            json.value(value.toString());
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Map) {
            json.beginObject();
            for (final Object entry : ((Map) value).entrySet()) {
                // Entries go through the named add, so null values are dropped when
                // ignoreNullValues is set; for example an Integer key 3 becomes the name "3".
                add(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (final Object element : (Collection) value) {
                add(element);
            }
            json.endArray();
        } else if (value.getClass().isArray()) {
            json.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            json.endArray();
        } else if (objectEncoders.containsKey(value.getClass())) {
            // The object is opened and closed here, so an object encoder should only add named
            // fields; a value encoder writes one bare value.
            json.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            json.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            fallbackEncoder.encode(value, this);
        }
        return this;
    }

    /**
     * Writes a named field of the object being written; a null value is left out when null values
     * are ignored.
     */
    public JsonValueWriter add(final String name, final Object value) throws IOException {
        // Only the named form drops nulls; add(value) writes a JSON null, so a null collection
        // element stays.
        if (value == null && ignoreNullValues) {
            return this;
        }
        json.name(name);
        return add(value);
    }

    /**
     * Flushes what was written; the writer stays open.
     */
    public void close() throws IOException {
        json.flush();
    }
}
