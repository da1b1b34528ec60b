package app.stacktrace;

public interface StackTraceFilter {

  /**
   * Returns the stack trace elements to use in place of the given ones.
   *
   * @param stack the Java stack trace elements.
   */
  StackTraceElement[] filter(StackTraceElement[] stack);
}
