package events

import callbacks.EventCallback

/** A listener of the script processor's events (see EventCallback), under the name the script execution handlers implement. */
interface EventListener : EventCallback
