// Stands for a Firebase Crashlytics task type under its minified name: a Runnable that its worker runs.
package xc;

public interface u_2 extends Runnable {
}
