/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.pelnemex.car.remote.control;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.pelnemex.car.remote.control.permission.C2D_MESSAGE";
    }
}
