package app.measurement;

public final class BatterySerializerAccess {

  public final xk.b_2 serializer() {
    return BatterySerializer.INSTANCE;
  }
}
