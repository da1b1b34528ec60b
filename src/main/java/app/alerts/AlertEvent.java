package app.alerts;

/**
 * An alert raised while measuring: a change of technology, cell or site
 * (TechnologyChangeAlert, CellChangeAlert, SiteChangeAlert), each a value compared by its fields.
 */
public abstract class AlertEvent {
}
