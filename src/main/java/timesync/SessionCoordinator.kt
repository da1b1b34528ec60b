package timesync

import logging.LogManager

/** The log manager the map, route, site and building view models are handed, under the name their wiring casts to. */
abstract class SessionCoordinator : LogManager()
