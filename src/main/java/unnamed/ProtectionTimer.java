/*
 * Keeps two timestamps in PreferenceStore: isProtectionAllowed records the first begin time and
 * markProtectionEnd records the first end time, both synchronized on the class.
 */
package unnamed;

import android.content.Context;

/**
 * Tracks whether ad protection is allowed based on stored timestamps.
 */
public final class ProtectionTimer {

    static long unsetValue = -1L;

    private static long readTimestamp(Context ctx, String key) {
        return PreferenceStore.readLong(ctx, key, unsetValue);
    }

    public static synchronized boolean isProtectionAllowed(Context ctx) {
        long begin = readTimestamp(ctx, "1.2.3_begin_protection");
        long end   = readTimestamp(ctx, "1.2.3_end__protection");
        // Returns false only when a begin time is stored but no end time yet. The first call
        // stores begin and returns true, and once an end time exists every call returns true.
        if (begin > 0 && end == unsetValue) {
            return false;
        }
        if (begin == unsetValue) {
            PreferenceStore.writeLong(ctx, "1.2.3_begin_protection", System.currentTimeMillis());
        }
        return true;
    }

    public static synchronized void markProtectionEnd(Context ctx) {
        if (readTimestamp(ctx, "1.2.3_end__protection") == unsetValue) {
            PreferenceStore.writeLong(ctx, "1.2.3_end__protection", System.currentTimeMillis());
        }
    }
}
