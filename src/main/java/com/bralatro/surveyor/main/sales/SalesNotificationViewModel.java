/*
 * Decides whether to show a one-time sales notification and records that it was shown. The
 * constructor reads a global preferences file, builds a displayed state that starts false, and
 * combines the microsite and sales notification settings flows from the remote settings
 * repository. Only when the app was installed long enough ago and the displayed-before flag is
 * unset does it pass the combined flow, with a SalesNotificationContinuation, to the view model's
 * scope. markDisplayed writes that flag, so later instances skip the notification.
 */
package com.bralatro.surveyor.main.sales;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.l_2;
import androidx.lifecycle.e1_2;

import com.bumptech.glide.c_2;
import com.bralatro.surveyor.network.internet.speedtest.R;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.s0_2;
import kotlinx.coroutines.flow.w0_2;

import speedtest.ui2.a_2;

import logger.Logger;

import logging.LoggerHolder;

import app.map.sites.MapItemJoinLambda;

import ok.DurationUtils;

import app.dranero.Flows;

import app.remotesettings.MappedSettingsFlow;
import remotesettings.RemoteSettingsRepository;
import app.remotesettings.RemoteSettingsRepositoryImpl;

import scopes.IoUtils;

import app.ui.SalesNotificationContinuation;

public final class SalesNotificationViewModel extends e1_2 {

    public final SharedPreferences preferences;
    public final String displayedKey;
    public final n1_2 displayedState;
    public final w0_2 displayed;
    public final MappedSettingsFlow micrositeFlow;
    public final MappedSettingsFlow salesNotificationFlow;

    public SalesNotificationViewModel(Application application, RemoteSettingsRepository settingsRepository) {
        a_2.P(settingsRepository, "settingsRepository");
        // Any failure here leaves the constructor with its original type, so no instance is
        // created.
        try {
            SharedPreferences sharedPreferences = application.getSharedPreferences(application.getString(R.string.preference_file_key_global), 0);
            a_2.O(sharedPreferences, "getSharedPreferences(...)");
            this.preferences = sharedPreferences;
            String string = application.getString(R.string.sales_notification_displayed_before);
            a_2.O(string, "getString(...)");
            this.displayedKey = string;
            this.displayedState = Flows.stateOf(false);
            this.displayed = new w0_2(this.displayedState);
            // The cast means settingsRepository must be a RemoteSettingsRepositoryImpl. Any other
            // implementation fails here with ClassCastException, which the catch passes on.
            RemoteSettingsRepositoryImpl remoteSettingsRepositoryImpl = (RemoteSettingsRepositoryImpl) settingsRepository;
            this.micrositeFlow = remoteSettingsRepositoryImpl.getMicrositeFlow();
            this.salesNotificationFlow = remoteSettingsRepositoryImpl.getSalesNotificationFlow();
            s0_2 combinedFlow = new s0_2(this.micrositeFlow, this.salesNotificationFlow, new MapItemJoinLambda(4, null));
            // True once the current time, minus the millisecond value DurationUtils gives for 3
            // DAYS, is at or after firstInstallTime. Example: installed 4 days ago, the result
            // lies 1 day after install, so true; installed 1 day ago, it lies 2 days before
            // install, so false. From API 33 on, a different flags argument is passed to
            // getPackageInfo.
            boolean installedLongEnough = System.currentTimeMillis() - DurationUtils.toMillis(a_2.Q0(3, ok.c_2.DAYS)) >= (Build.VERSION.SDK_INT >= 33 ? application.getPackageManager().getPackageInfo(application.getPackageName(), l_2.b()) : application.getPackageManager().getPackageInfo(application.getPackageName(), 0)).firstInstallTime;
            LoggerHolder.logger.getClass();
            Logger.log(new Object[0]);
            if (installedLongEnough) {
                boolean displayedBefore = this.preferences.getBoolean(this.displayedKey, false);
                Logger.log();
                // Reading false is the only path that starts the notification, and false is also
                // the default when the key is absent.
                if (!displayedBefore) {
                    c_2.M1(c_2.Y1(combinedFlow, new SalesNotificationContinuation(this, null)), IoUtils.viewModelScope(this));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void markDisplayed() {
        // apply writes the flag asynchronously: the in-memory preferences see true at once, while
        // the disk write finishes later.
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        LoggerHolder.logger.getClass();
        Logger.log(new Object[0]);
        editorEdit.putBoolean(this.displayedKey, true);
        editorEdit.apply();
        this.displayedState.j(false);
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
