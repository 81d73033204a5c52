/*
 * Stand-in for the API client base of the sign-in library, which is not served on Maven Central:
 * a client built on its connected service.
 */
package com.google.android.gms.common.internal;

public class a_2 {
    private final com.google.android.gms.internal.auth.a_2 service;

    public a_2(final com.google.android.gms.internal.auth.a_2 service) {
        this.service = service;
    }

    /**
     * The connected service that the client was built with.
     */
    public com.google.android.gms.internal.auth.a_2 q() {
        return service;
    }
}
