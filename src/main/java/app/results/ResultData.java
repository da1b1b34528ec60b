package app.results;

/**
 * One entry of a session's test results list (the list is keyed by time): a plain test result, a
 * failed one, or a building, route or site survey; the list screen and the navigation switch on
 * the subclass.
 */
public abstract class ResultData {
}
