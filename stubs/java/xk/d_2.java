// Stands for the annotation kotlinx.serialization.Polymorphic under its minified name; on Java
// classes it only marks them (their serializers are written out by hand).
package xk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {}
