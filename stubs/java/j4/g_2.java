// Stands for androidx.navigation.NavArgs under its minified name (only implemented by the Args classes).
package j4;

public interface g_2 extends androidx.navigation.NavArgs {
}
