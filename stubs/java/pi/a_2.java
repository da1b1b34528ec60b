// Stands for dagger.hilt.internal.GeneratedComponent under its minified name (a marker the program's components implement).
package pi;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
