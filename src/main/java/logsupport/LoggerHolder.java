package logsupport;

import logging.Logger;

/**
 * Holds the program's one logging sink under this holder's name: the same Timber-backed logger that
 * loggers.LoggerHolder holds.
 */
public final class LoggerHolder {
    public static final Logger logger = loggers.LoggerHolder.logger;

    private LoggerHolder() {
    }
}
