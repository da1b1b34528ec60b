package app.measurement;

import java.util.ArrayList;
import java.util.Objects;

@xk.h_2
public final class MeasurementPoint {

  public static final PointCompanion Companion = new PointCompanion();

  /** The point serializer, as Kotlin callers name it (MeasurementPoint.serializer()). */
  @SuppressWarnings("unchecked")
  public static xk.b_2<MeasurementPoint> serializer() {
    return (xk.b_2) PointSerializer.INSTANCE;
  }

  public String uid;

  public Long time;

  public Integer timeOffset;

  public String type;

  public Long sessionId;

  public Integer tenancyId;

  public String serviceState;

  public String callState;

  public Boolean isWifiCallingActive;

  public Boolean isScreenOn;

  public String networkOperatorName;

  public Boolean isRoaming;

  public String duplexMode;

  public Boolean duplexModeExtra;

  public Boolean isUsingCarrierAggregation;

  public BatteryInfo battery;

  public NetworkData data;

  public ArrayList detectedCells;

  public LocationSample location;

  public ArrayList wifiInRange;

  public bl.l_2 downloadTest;

  public bl.l_2 uploadTest;

  public bl.l_2 pingTest;

  public bl.l_2 callTest;

  public bl.l_2 galreNiaTest;

  public static final xk.b_2[] childSerializers;

  // Each bit of seen0 marks a field that was present in the decoded input.
  public MeasurementPoint(int seen0, String uid, Long time, Integer timeOffset, String type, Long sessionId, Integer tecnology, String serviceState, String callState, Boolean isWifiCallingActive, Boolean isScreenOn, String network, Boolean isRoaming, String duplexMode, Boolean duplexModeExtra, Boolean isUsingCarrierAggregation, BatteryInfo battery, NetworkData data, ArrayList detectedCells, LocationSample location, ArrayList wlans, bl.l_2 download, bl.l_2 upload, bl.l_2 pingTest, bl.l_2 callTest, bl.l_2 galreNiaTest) {
    if ((seen0 & 0) != 0) {
      si.f_2.o0(seen0, 0, PointSerializer.descriptor);
      throw null;
    }
    if ((seen0 & 1) == 0) {
      this.uid = null;
    } else {
      this.uid = uid;
    }
    if ((seen0 & 2) == 0) {
      this.time = null;
    } else {
      this.time = time;
    }
    if ((seen0 & 4) == 0) {
      this.timeOffset = null;
    } else {
      this.timeOffset = timeOffset;
    }
    if ((seen0 & 8) == 0) {
      this.type = null;
    } else {
      this.type = type;
    }
    if ((seen0 & 16) == 0) {
      this.sessionId = null;
    } else {
      this.sessionId = sessionId;
    }
    if ((seen0 & 32) == 0) {
      this.tenancyId = null;
    } else {
      this.tenancyId = tecnology;
    }
    if ((seen0 & 64) == 0) {
      this.serviceState = null;
    } else {
      this.serviceState = serviceState;
    }
    if ((seen0 & 128) == 0) {
      this.callState = null;
    } else {
      this.callState = callState;
    }
    if ((seen0 & 256) == 0) {
      this.isWifiCallingActive = null;
    } else {
      this.isWifiCallingActive = isWifiCallingActive;
    }
    if ((seen0 & 512) == 0) {
      this.isScreenOn = null;
    } else {
      this.isScreenOn = isScreenOn;
    }
    if ((seen0 & 1024) == 0) {
      this.networkOperatorName = null;
    } else {
      this.networkOperatorName = network;
    }
    if ((seen0 & 2048) == 0) {
      this.isRoaming = null;
    } else {
      this.isRoaming = isRoaming;
    }
    if ((seen0 & 4096) == 0) {
      this.duplexMode = null;
    } else {
      this.duplexMode = duplexMode;
    }
    if ((seen0 & 8192) == 0) {
      this.duplexModeExtra = null;
    } else {
      this.duplexModeExtra = duplexModeExtra;
    }
    if ((seen0 & 16384) == 0) {
      this.isUsingCarrierAggregation = null;
    } else {
      this.isUsingCarrierAggregation = isUsingCarrierAggregation;
    }
    if ((32768 & seen0) == 0) {
      this.battery = null;
    } else {
      this.battery = battery;
    }
    if ((65536 & seen0) == 0) {
      this.data = null;
    } else {
      this.data = data;
    }
    if ((131072 & seen0) == 0) {
      this.detectedCells = null;
    } else {
      this.detectedCells = detectedCells;
    }
    if ((262144 & seen0) == 0) {
      this.location = null;
    } else {
      this.location = location;
    }
    if ((524288 & seen0) == 0) {
      this.wifiInRange = null;
    } else {
      this.wifiInRange = wlans;
    }
    if ((1048576 & seen0) == 0) {
      this.downloadTest = null;
    } else {
      this.downloadTest = download;
    }
    if ((2097152 & seen0) == 0) {
      this.uploadTest = null;
    } else {
      this.uploadTest = upload;
    }
    if ((4194304 & seen0) == 0) {
      this.pingTest = null;
    } else {
      this.pingTest = pingTest;
    }
    if ((8388608 & seen0) == 0) {
      this.callTest = null;
    } else {
      this.callTest = callTest;
    }
    if ((seen0 & 16777216) == 0) {
      this.galreNiaTest = null;
    } else {
      this.galreNiaTest = galreNiaTest;
    }
  }

  /** An empty point, every field null, as the point builder (ConfigKeys) starts one. */
  public MeasurementPoint() {
    this(null, null, 393216);
  }

  public MeasurementPoint(ArrayList cells, LocationSample location_, int i) {
    if ((i & 131072) != 0) {
      cells = null;
    }
    if ((i & 262144) != 0) {
      location_ = null;
    }
    uid = null;
    time = null;
    timeOffset = null;
    type = null;
    sessionId = null;
    tenancyId = null;
    serviceState = null;
    callState = null;
    isWifiCallingActive = null;
    isScreenOn = null;
    networkOperatorName = null;
    isRoaming = null;
    duplexMode = null;
    duplexModeExtra = null;
    isUsingCarrierAggregation = null;
    battery = null;
    data = null;
    detectedCells = cells;
    location = location_;
    wifiInRange = null;
    downloadTest = null;
    uploadTest = null;
    pingTest = null;
    callTest = null;
    galreNiaTest = null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MeasurementPoint)) {
      return false;
    }
    MeasurementPoint point = (MeasurementPoint) other;
    if (!Objects.equals(uid, point.uid)) return false;
    if (!Objects.equals(time, point.time)) return false;
    if (!Objects.equals(timeOffset, point.timeOffset)) return false;
    if (!Objects.equals(type, point.type)) return false;
    if (!Objects.equals(sessionId, point.sessionId)) return false;
    if (!Objects.equals(tenancyId, point.tenancyId)) return false;
    if (!Objects.equals(serviceState, point.serviceState)) return false;
    if (!Objects.equals(callState, point.callState)) return false;
    if (!Objects.equals(isWifiCallingActive, point.isWifiCallingActive)) return false;
    if (!Objects.equals(isScreenOn, point.isScreenOn)) return false;
    if (!Objects.equals(networkOperatorName, point.networkOperatorName)) return false;
    if (!Objects.equals(isRoaming, point.isRoaming)) return false;
    if (!Objects.equals(duplexMode, point.duplexMode)) return false;
    if (!Objects.equals(duplexModeExtra, point.duplexModeExtra)) return false;
    if (!Objects.equals(isUsingCarrierAggregation, point.isUsingCarrierAggregation)) return false;
    if (!Objects.equals(battery, point.battery)) return false;
    if (!Objects.equals(data, point.data)) return false;
    if (!Objects.equals(detectedCells, point.detectedCells)) return false;
    if (!Objects.equals(location, point.location)) return false;
    if (!Objects.equals(wifiInRange, point.wifiInRange)) return false;
    if (!Objects.equals(downloadTest, point.downloadTest)) return false;
    if (!Objects.equals(uploadTest, point.uploadTest)) return false;
    if (!Objects.equals(pingTest, point.pingTest)) return false;
    if (!Objects.equals(callTest, point.callTest)) return false;
    if (!Objects.equals(galreNiaTest, point.galreNiaTest)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = uid == null ? 0 : uid.hashCode();
    result = 31 * result + (time == null ? 0 : time.hashCode());
    result = 31 * result + (timeOffset == null ? 0 : timeOffset.hashCode());
    result = 31 * result + (type == null ? 0 : type.hashCode());
    result = 31 * result + (sessionId == null ? 0 : sessionId.hashCode());
    result = 31 * result + (tenancyId == null ? 0 : tenancyId.hashCode());
    result = 31 * result + (serviceState == null ? 0 : serviceState.hashCode());
    result = 31 * result + (callState == null ? 0 : callState.hashCode());
    result = 31 * result + (isWifiCallingActive == null ? 0 : isWifiCallingActive.hashCode());
    result = 31 * result + (isScreenOn == null ? 0 : isScreenOn.hashCode());
    result = 31 * result + (networkOperatorName == null ? 0 : networkOperatorName.hashCode());
    result = 31 * result + (isRoaming == null ? 0 : isRoaming.hashCode());
    result = 31 * result + (duplexMode == null ? 0 : duplexMode.hashCode());
    result = 31 * result + (duplexModeExtra == null ? 0 : duplexModeExtra.hashCode());
    result = 31 * result + (isUsingCarrierAggregation == null ? 0 : isUsingCarrierAggregation.hashCode());
    result = 31 * result + (battery == null ? 0 : battery.hashCode());
    result = 31 * result + (data == null ? 0 : data.hashCode());
    result = 31 * result + (detectedCells == null ? 0 : detectedCells.hashCode());
    result = 31 * result + (location == null ? 0 : location.hashCode());
    result = 31 * result + (wifiInRange == null ? 0 : wifiInRange.hashCode());
    result = 31 * result + (downloadTest == null ? 0 : downloadTest.hashCode());
    result = 31 * result + (uploadTest == null ? 0 : uploadTest.hashCode());
    result = 31 * result + (pingTest == null ? 0 : pingTest.hashCode());
    result = 31 * result + (callTest == null ? 0 : callTest.hashCode());
    result = 31 * result + (galreNiaTest == null ? 0 : galreNiaTest.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "Point(uid=" + uid + ", time=" + time + ", timeOffset=" + timeOffset + ", type=" + type + ", sessionId=" + sessionId + ", tenancyId=" + tenancyId + ", serviceState=" + serviceState + ", callState=" + callState + ", isWifiCallingActive=" + isWifiCallingActive + ", isScreenOn=" + isScreenOn + ", networkOperatorName=" + networkOperatorName + ", isRoaming=" + isRoaming + ", duplexMode=" + duplexMode + "" + duplexModeExtra + ", isUsingCarrierAggregation=" + isUsingCarrierAggregation + ", battery=" + battery + ", data=" + data + ", detectedCells=" + detectedCells + ", location=" + location + ", wifiInRange=" + wifiInRange + ", downloadTest=" + downloadTest + ", uploadTest=" + uploadTest + ", pingTest=" + pingTest + ", callTest=" + callTest + ", galreNiaTest=" + galreNiaTest + ")";
  }

  static {
    xk.b_2 it = new al.d_2(CellSerializer.INSTANCE, 0);
    childSerializers = new xk.b_2[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, it, null, new al.d_2(WifiApSerializer.INSTANCE, 0), null, null, null, null, null};
  }
}
