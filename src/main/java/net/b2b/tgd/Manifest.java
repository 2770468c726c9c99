/*
 * Declares the app's custom JPush message permission name as a string constant.
 */
package net.b2b.tgd;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "net.b2b.tgd.permission.JPUSH_MESSAGE";
    }
}
