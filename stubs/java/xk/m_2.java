// Stands for kotlinx.serialization.UnknownFieldException under its minified name (the real class is final).
package xk;

public class m_2 extends kotlinx.serialization.SerializationException {
  public m_2(int index) { super("An unknown field for index " + index); }

  public m_2(String message) { super(message); }

  /** (message, kind): the minified form that json's name checks throw with; kind is not kept. */
  public m_2(String message, int kind) { super(message); }
}
