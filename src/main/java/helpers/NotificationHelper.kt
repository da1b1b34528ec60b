package helpers // helpers.NotificationHelper

/**
 * The dialler notification's helper (radio.band.DiallerNotifier) under the name SurveyorService
 * gives it: the service makes one before it builds the channels and before it cancels the dialler
 * notification (id 2), as DiallerNotifier does itself when the app stops being the dialler.
 */
typealias NotificationHelper = radio.band.DiallerNotifier
