/*
 * Stand-in for the engine's surface callback interface, which is not served on Maven Central:
 * J() releases the surface, z() is its second callback.
 */
package io.flutter.view;

public interface w_2 {
    void J();

    void z();
}
