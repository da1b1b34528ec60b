// Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under a holder name (typed as the first
// commit's serializer name, as h3_2.c).
package com.google.android.gms.internal.measurement;

public final class EmptySerializers {
  public static final xk.b_2<?>[] EMPTY = h3_2.c;

  private EmptySerializers() {}
}
