package session

/** The sessions repository under the name the building test gives it. */
typealias SessionRepository = app.session.SessionRepository
