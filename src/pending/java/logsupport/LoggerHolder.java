package logsupport;

import app.text.Message;
import app.text.Tag;
import logging.Logger;

/**
 * Holds the program's one logging sink, which writes each record to the Android log under its tag.
 */
public final class LoggerHolder {
    public static final Logger logger = new Logger() {
        @Override
        public void d(Tag tag, Message msg, Throwable throwable) {
            android.util.Log.d(tag.tag, msg.message, throwable);
        }

        @Override
        public void i(Tag tag, Message msg, Throwable throwable) {
            android.util.Log.i(tag.tag, msg.message, throwable);
        }

        @Override
        public void w(Tag tag, Message msg, Throwable throwable) {
            android.util.Log.w(tag.tag, msg.message, throwable);
        }

        @Override
        public void e(Tag tag, Message msg, Throwable throwable) {
            android.util.Log.e(tag.tag, msg.message, throwable);
        }
    };

    private LoggerHolder() {
    }
}
