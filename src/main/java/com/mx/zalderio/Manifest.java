/*
 * Holds permission name strings as compile-time constants, reached as Manifest.permission.NAME.
 */
package com.mx.zalderio;

public final class Manifest {
    /**
     * Being static final Strings, these values are inlined into code that reads them.
     */
    public static final class permission {
        public static final java.lang.String MESSAGE = "com.mx.zalderio.push.permission.MESSAGE";
        public static final java.lang.String C2D_MESSAGE = "com.mx.zalderio.permission.C2D_MESSAGE";
        public static final java.lang.String MIPUSH_RECEIVE = "com.mx.zalderio.permission.MIPUSH_RECEIVE";
    }
}
