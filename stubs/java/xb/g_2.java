// Stands for Firebase's ComponentRegistrarProcessor under its minified name (processRegistrar is c).
package xb;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface g_2 {
    List<c_2<?>> c(ComponentRegistrar registrar);
}
