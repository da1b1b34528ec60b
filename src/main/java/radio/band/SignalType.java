package radio.band;

/**
 * The signal quantities the cell cards show: received power (RSRP for LTE and NR, RSCP for UMTS,
 * RSSI for GSM), received quality (RSRQ) and signal to noise ratio (SNR), in the order
 * MultiTypeHelper.normalizeSignal switches on.
 */
public enum SignalType {
    RSRP,
    RSRQ,
    SNR,
    RSSI,
    RSCP
}
