// Stands for the minified base class of Configuration (ia.LogWriter); no caller uses any of its members.
package ia;

public abstract class LogWriter {
}
