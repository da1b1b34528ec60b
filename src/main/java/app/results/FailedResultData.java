package app.results;

/**
 * Result entry for a test that failed, keyed by the stored result's uid; opening it shows the
 * result screen for that uid.
 */
public final class FailedResultData extends ResultData {
    public final String uid;

    public FailedResultData(String uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResultData)) {
            return false;
        }
        return uid.equals(((FailedResultData) o).uid);
    }

    @Override
    public final int hashCode() {
        return uid.hashCode();
    }

    @Override
    public final String toString() {
        return "FailedResultData(uid=" + uid + ")";
    }
}
