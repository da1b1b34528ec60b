package app.proto;

import com.google.protobuf.c0_2;

import app.dranero.AppEventProto;
import app.dranero.CallProto;
import app.dranero.CellProto;
import app.dranero.DataProto;
import app.dranero.DefaultProto;
import app.dranero.LocationProto;
import app.dranero.NetworkProto;
import app.dranero.PingProto;
import app.dranero.SignalProto;
import app.dranero.SpeedProto;
import app.dranero.TestProto;
import app.dranero.WifiProto;

import app.protoextra.ExtraProto;

public final class ProtoSchemas extends c0_2 {

  public ProtoSchemas() {
    super(SchemaProto.getDefaultInstance());
  }

  // The number picks the message type whose default instance the builder starts from.
  public ProtoSchemas(int quicDaemonSchema) {
    super(quicDaemonSchema == 1 ? AppEventProto.getDefaultInstance()
        : quicDaemonSchema == 2 ? CellProto.getDefaultInstance()
        : quicDaemonSchema == 3 ? WifiProto.getDefaultInstance()
        : quicDaemonSchema == 4 ? NetworkProto.getDefaultInstance()
        : quicDaemonSchema == 5 ? LocationProto.getDefaultInstance()
        : quicDaemonSchema == 6 ? SignalProto.getDefaultInstance()
        : quicDaemonSchema == 7 ? SpeedProto.getDefaultInstance()
        : quicDaemonSchema == 8 ? CallProto.getDefaultInstance()
        : quicDaemonSchema == 9 ? DataProto.getDefaultInstance()
        : quicDaemonSchema == 10 ? TestProto.getDefaultInstance()
        : quicDaemonSchema == 11 ? PingProto.getDefaultInstance()
        : quicDaemonSchema == 12 ? com.google.protobuf.d_2.x()
        : quicDaemonSchema == 13 ? ExtraProto.getDefaultInstance()
        : DefaultProto.getDefaultInstance());
  }
}
