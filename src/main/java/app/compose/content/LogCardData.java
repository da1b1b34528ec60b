/*
 * Card item carrying one flow of recent log entries; equality, hashing and the text form all
 * delegate to that flow.
 */
package app.compose.content;

import kotlinx.coroutines.flow.j_2;
import kotlinx.coroutines.flow.x0_2;
import speedtest.ui2.Intrinsics;

public final class LogCardData implements ServiceInformationCardsItem {
    public final j_2 recentLogs;

    public LogCardData(x0_2 recentLogs) {
        // The x0_2 argument is stored under its j_2 type; hashCode dereferences it, so it must not
        // be null.
        Intrinsics.checkNotNullParameter(recentLogs, "recentLogs");
        this.recentLogs = recentLogs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogCardData)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.recentLogs, (Object) ((LogCardData) obj).recentLogs);
    }

    @Override
    public int hashCode() {
        return this.recentLogs.hashCode();
    }

    @Override
    public String toString() {
        return "LogCardData(recentLogs=" + this.recentLogs + ")";
    }
}
