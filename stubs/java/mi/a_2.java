// Stands for dagger.hilt.android.internal.builders.ViewModelComponentBuilder under its minified name; the
// same thing as components.ViewModelComponentBuilder, so it extends that.
package mi;

public interface a_2 extends components.ViewModelComponentBuilder {}
