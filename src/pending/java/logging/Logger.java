package logging;

import app.text.Message;
import app.text.Tag;

/**
 * Logging sink with one method per severity; every method takes a tag, a message and an optional
 * throwable.
 */
public interface Logger {

    public void d(Tag tag, Message msg, Throwable throwable);
    public void i(Tag tag, Message msg, Throwable throwable);
    public void w(Tag tag, Message msg, Throwable throwable);
    public void e(Tag tag, Message msg, Throwable throwable);
}
