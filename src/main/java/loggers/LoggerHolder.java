package loggers;

import app.text.Message;
import app.text.Tag;

import logging.Logger;

import timber.log.Timber;

/**
 * Holds the program's logger (Timber's tree under the minified holder name): each severity hands the
 * tag's message and throwable on to Timber.
 */
public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static final Logger logger = new Logger() {
        @Override
        public void d(Tag tag, Message msg, Throwable throwable) {
            Timber.Forest.tag(tag.tag).d(throwable, msg.message);
        }

        @Override
        public void i(Tag tag, Message msg, Throwable throwable) {
            Timber.Forest.tag(tag.tag).i(throwable, msg.message);
        }

        @Override
        public void w(Tag tag, Message msg, Throwable throwable) {
            Timber.Forest.tag(tag.tag).w(throwable, msg.message);
        }

        @Override
        public void e(Tag tag, Message msg, Throwable throwable) {
            Timber.Forest.tag(tag.tag).e(throwable, msg.message);
        }
    };
}
