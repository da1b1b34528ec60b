// Stands for kotlinx.serialization.UnknownFieldException in the package xk (the real class is final).
package xk;

public class UnknownFieldException extends m_2 {
  public UnknownFieldException(int index) { super(index); }
}
