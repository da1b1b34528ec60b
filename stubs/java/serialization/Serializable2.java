// Stands for the annotation kotlinx.serialization.Serializable under the name Serializable2; on Java classes it
// only marks them (their serializers are written out by hand).
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable2 {}
