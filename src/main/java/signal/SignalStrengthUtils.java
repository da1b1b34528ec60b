package signal;

import radio.band.SignalType;

/**
 * Labels and strength levels of the signal values shown on the cell cards. A strength is the place
 * of the value between the weakest and the strongest usable reading of its kind, in percent
 * (0 at or below the weakest, 100 at or above the strongest).
 */
public final class SignalStrengthUtils {
    private SignalStrengthUtils() {
    }

    /** The short name shown next to the value, e.g. "RSRP". */
    public static String getLabel(SignalType type) {
        return type.name();
    }

    /**
     * Where the value lies in the usable range of its kind, in percent: RSRP -140..-44 dBm,
     * RSRQ -20..-3 dB, RSSI -113..-51 dBm, RSCP -120..-24 dBm, SNR -20..30 dB.
     */
    public static float getStrengthPercentage(SignalType type, int value) {
        int weakest;
        int strongest;
        switch (type) {
            case RSRP: weakest = -140; strongest = -44; break;
            case RSRQ: weakest = -20; strongest = -3; break;
            case RSSI: weakest = -113; strongest = -51; break;
            case RSCP: weakest = -120; strongest = -24; break;
            case SNR: weakest = -20; strongest = 30; break;
            default: return 0f;
        }
        float percentage = (value - weakest) * 100f / (strongest - weakest);
        return Math.max(0f, Math.min(100f, percentage));
    }
}
