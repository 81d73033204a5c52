/*
 * Stand-in for a string helper of a shrunk library build, which is not served on Maven Central.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class W_2 {
    private W_2() {}

    /**
     * Joins the text and the number.
     */
    public static String i(final String text, final int number) {
        return text + number;
    }
}
