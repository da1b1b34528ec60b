/*
 * Receives Play install state updates. For kind 0, it turns them into the checker's flags:
 * downloading sets downloadingState, a finished download clears it and sets downloadedState, and a
 * failed or canceled install only clears it. Any other install status leaves both flags as they
 * were, and any other kind only checks the owner for null.
 */
package app.ui.mapcontrols;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import com.bralatro.supportlib.tools.BralatroTools;

import install.InstallStateUpdatedListener;

import kotlinx.coroutines.flow.n1_2;

import speedtest.ui2.Intrinsics;

/**
 * Install state listener that mirrors the download progress of an app update into the checker's state flows.
 */
public final class UnregisterListener implements InstallStateUpdatedListener {
    public final AppDependencies owner;
    /**
     * Selects the behaviour in onInstallStateUpdated; only 0 updates state, and AppDependencies
     * creates this listener with 0.
     */
    public final int kind;

    public UnregisterListener(AppDependencies owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInstallStateUpdated(InstallState state) {
        switch (kind) {
            case 0:
                AppDependencies checker = owner;
                Intrinsics.checkParameterNotNull(checker, "this$0");
                n1_2 downloadingState = checker.downloadingState;
                int status = state.installStatus();
                // 2: downloading, 11: downloaded
                if (status == 2) {
                    // Logs each progress update as bytes downloaded over total, for example
                    // 1048576/5242880, and sets the flag to true again each time.
                    BralatroTools.log("AppUpdateChecker", "App update download: " + state.bytesDownloaded() + "/" + state.totalBytesToDownload());
                    Boolean bool = Boolean.TRUE;
                    downloadingState.j(bool);
                } else if (status == 11) {
                    BralatroTools.log("AppUpdateChecker", "App update has been downloaded.");
                    Boolean bool = Boolean.FALSE;
                    // Clearing downloading first means observers see that flag drop before the
                    // downloaded flag rises.
                    downloadingState.j(bool);
                    checker.downloadedState.j(Boolean.TRUE);
                } else if (status == InstallStatus.FAILED || status == InstallStatus.CANCELED) {
                    downloadingState.j(Boolean.FALSE);
                }
                break;
            // Any other kind does nothing beyond the owner null check.
            default:
                AppDependencies otherChecker = owner;
                Intrinsics.checkParameterNotNull(otherChecker, "this$0");
                break;
        }
    }
}
