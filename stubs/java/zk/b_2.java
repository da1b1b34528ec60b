// Stands for kotlinx.serialization.encoding.CompositeEncoder under its minified name (a bridge over the real one).
package zk;

public class b_2 extends CompositeEncoder {
  public b_2(kotlinx.serialization.encoding.CompositeEncoder real) { super(real); }
}
