/*
 * Continuation for SettingsDao.saveSettings: invokeSuspend records the resumed result, sets the
 * top bit of label with Integer.MIN_VALUE, and calls saveSettings again with null receiver and
 * settings, passing only this object.
 */
package app.remotesettings;

import coroutines.SuspendContinuation;
import speedtest.ui2.RuntimeHelpers;

public final class RemoteSettingsSuspendContinuation extends SuspendContinuation {
    public int label;
    public SettingsDao L$0;
    public Object L$1;
    public Object L$2;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SettingsDao.saveSettings(null, null, this);
    }

    protected RemoteSettingsSuspendContinuation() {
        super(null);
    }
}
