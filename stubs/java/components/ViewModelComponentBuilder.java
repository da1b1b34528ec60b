// Stands for dagger.hilt.android.internal.builders.ViewModelComponentBuilder under a changed name; the
// program's builder takes its inputs as fields, so the members were inlined away.
package components;

public interface ViewModelComponentBuilder {}
