// Stands for MPAndroidChart's YAxis (components.YAxis), not served: plain stand-in.
package l7;

public class h_2 extends b_2 {}
