/*
 * Static helpers that turn raw integer readings into nullable Integers: a value outside an
 * inclusive range, the Integer.MAX_VALUE sentinel and an empty array all become null, so an absent
 * reading is carried as null rather than as a number.
 */
package com.bralatro.datacollectorlib.dataSources;

public abstract class CellDataSourceKt {
    static final Integer inRangeOrNull(int value, int min, int max) {
        // Both bounds are inclusive, so a value equal to min or max is kept.
        if (value < min || value > max) {
            return null;
        }
        return Integer.valueOf(value);
    }

    // Like inRangeOrNull, but also accepts the single extra value "allowed"
    static final Integer inRangeOrNull(int value, int min, int max, int allowed) {
        // With min 0, max 97 and allowed 255, the value 255 passes though it is above max, while
        // 98 returns null.
        if ((value < min || value > max) && value != allowed) {
            return null;
        }
        return Integer.valueOf(value);
    }

    // Integer.MAX_VALUE marks a value that is not available
    static final Integer checkDefault(int value) {
        if (value != Integer.MAX_VALUE) {
            return Integer.valueOf(value);
        }
        return null;
    }

    static final int[] nullIfEmpty(int[] values) {
        if (values.length == 0) {
            return null;
        }
        return values;
    }

    private static final String[] SNR_COLLECTION_TYPES = {"snapshot", "snapshot_10", "listener", "listener_10", "ignore"};

    /**
     * The returned array is the class's own field, not a new one.
     */
    public static final String[] getSNR_COLLECTION_TYPES() {
        return SNR_COLLECTION_TYPES;
    }

}
