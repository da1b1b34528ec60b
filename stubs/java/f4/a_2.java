// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty under its minified name: b is the empty extras.
package f4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {}

    /** CreationExtras.Empty */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
