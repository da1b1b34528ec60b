// Stands for MPAndroidChart's Description (components.Description), not served: plain stand-in.
package l7;

public class c_2 {
  /** enabled */
  public boolean a = true;
  /** text colour */
  public int e = 0xFF000000;
  /** text */
  public String f = "Description Label";
}
