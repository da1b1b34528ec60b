package geo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SiteLocation extends GeneratedMessageLite {
  public static final int LATITUDE_FIELD_NUMBER = 1;
  private double latitude_;
  /**
   * <code>double latitude = 1;</code>
   * @return The latitude.
   */
  public final double getLatitude() {
    return latitude_;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;
  /**
   * <code>double longitude = 2;</code>
   * @return The longitude.
   */
  public final double getLongitude() {
    return longitude_;
  }

  public static SiteLocation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LatLngBuilder newBuilder() {
    return (LatLngBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SiteLocation defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static void setLatitude(SiteLocation instance, double value) {
    instance.latitude_ = value;
  }

  public static void setLongitude(SiteLocation instance, double value) {
    instance.longitude_ = value;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {"latitude_", "longitude_"};
        SiteLocation defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", objects);
      }
      case 3: {
        return new SiteLocation();
      }
      case 4: {
        return new LatLngBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SiteLocation.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static final SiteLocation DEFAULT_INSTANCE;
  static {
    SiteLocation defaultInstance = new SiteLocation();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        SiteLocation.class, defaultInstance);
  }

  private static volatile Parser PARSER;

}
