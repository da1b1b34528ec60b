// Stands for kotlinx.serialization.internal.EnumDescriptor (final and internal, so a subclass of its
// base PluginGeneratedSerialDescriptor of ENUM kind) under its minified name: k adds an element, e its names.
package al;

import kotlinx.serialization.descriptors.SerialKind;

public class a0_2 extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
  public a0_2(String serialName, int elementsCount) {
    super(serialName, null, elementsCount);
  }

  @Override
  public SerialKind getKind() {
    return SerialKind.ENUM.INSTANCE;
  }

  /** addElement(name, isOptional) */
  public final void k(String name, boolean isOptional) {
    addElement(name, isOptional);
  }

  /** The element names, in order (the descriptor's names). */
  public final String[] getE() {
    String[] names = new String[getElementsCount()];
    for (int i = 0; i < names.length; i++) {
      names[i] = getElementName(i);
    }
    return names;
  }
}
