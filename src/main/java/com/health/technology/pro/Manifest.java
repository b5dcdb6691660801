/*
 * Declares the C2D_MESSAGE permission name, under the app package, as a constant.
 */
package com.health.technology.pro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.health.technology.pro.permission.C2D_MESSAGE";
    }
}
