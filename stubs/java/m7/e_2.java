// Stands for MPAndroidChart's Entry (data.Entry), not served: plain stand-in.
package m7;

public class e_2 {
  public final float x;
  public final float y;

  public e_2(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
