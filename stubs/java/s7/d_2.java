// Stands for an MPAndroidChart interface (chart interface) under its minified name; not served: plain stand-in.
package s7;

public interface d_2 {}
