// Stands for Firebase Sessions' ApplicationInfo (not served): the application's details sent with a session event.
package app.session2;

public final class ApplicationInfo {
    public final String appId;

    public ApplicationInfo(String appId) {
        this.appId = appId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ApplicationInfo && java.util.Objects.equals(appId, ((ApplicationInfo) obj).appId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(appId);
    }

    @Override
    public String toString() {
        return "ApplicationInfo(appId=" + appId + ')';
    }
}
