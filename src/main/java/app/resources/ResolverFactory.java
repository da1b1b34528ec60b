/*
 * Declares a factory that builds an o1_2 from a context, a string and a ResourceResolver.
 */
package app.resources;

import android.content.Context;

import androidx.compose.material3.o1_2;

public interface ResolverFactory {
    o1_2 createLoader(Context context, String str, ResourceResolver resourceResolver);
}
