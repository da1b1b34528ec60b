// Stands for kotlinx.serialization.encoding.CompositeDecoder under its minified name (a bridge over the real one).
package zk;

public class a_2 extends CompositeDecoder {
  public a_2(kotlinx.serialization.encoding.CompositeDecoder real) { super(real); }
}
