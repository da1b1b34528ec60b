package app.mapping

/** The log manager (logging.LogManager), under the name the site view models import. */
typealias LogManager = logging.LogManager
