// Stands for the annotation kotlinx.serialization.Serializable under its minified name; on Java
// classes it only marks them (their serializers are written out by hand).
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface h_2 {}
