package ca;

/**
 * A loading indicator shown by the activity; the access request screen sets it to state 3 when it
 * stops.
 */
public interface LoadingIndicator {
    void setState(int state);
}
