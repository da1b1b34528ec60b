// Stands for a library callback (not served) that an upload handler reports to.
package app.callback;

public interface Callback {
}
