package radio.band;

/**
 * The signal quantities the cell cards show: received power (RSRP for LTE and NR, RSCP for UMTS,
 * RSSI for GSM), received quality (RSRQ) and signal to noise ratio (SNR).
 */
public enum SignalType {
    RSRP,
    RSRQ,
    RSSI,
    RSCP,
    SNR
}
