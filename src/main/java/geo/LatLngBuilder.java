package geo;

import com.google.protobuf.GeneratedMessageLite;

public final class LatLngBuilder extends GeneratedMessageLite.Builder {

  public LatLngBuilder() {
    super(SiteLocation.defaultInstanceForBuilder());
  }

  public final void setLatitude(double value) {
    this.copyOnWrite();
    SiteLocation.setLatitude((SiteLocation) this.instance, value);
  }

  public final void setLongitude(double value) {
    this.copyOnWrite();
    SiteLocation.setLongitude((SiteLocation) this.instance, value);
  }
}
