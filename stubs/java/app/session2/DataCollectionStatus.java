// Stands for Firebase Sessions' DataCollectionStatus (not served): whether session data is collected, and at what rate.
package app.session2;

public final class DataCollectionStatus {
    public final double sessionSamplingRate;

    public DataCollectionStatus(double sessionSamplingRate) {
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DataCollectionStatus && Double.compare(sessionSamplingRate, ((DataCollectionStatus) obj).sessionSamplingRate) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(sessionSamplingRate);
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(sessionSamplingRate=" + sessionSamplingRate + ')';
    }
}
