/*
 * Holds permission name strings for this package as constants, so code can refer to them without
 * repeating the literals.
 */
package org.zalrador.wbpalmstar.widgetone.dalishi;

/**
 * Permission name constants for the package org.zalrador.wbpalmstar.widgetone.dalishi.
 */
public final class Manifest
{
    public static final class permission
    {
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
        public static final String JPUSH_MESSAGE = "org.zalrador.wbpalmstar.widgetone.dalishi.permission.JPUSH_MESSAGE";
    }
}
