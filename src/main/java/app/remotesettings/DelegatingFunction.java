/*
 * Adapts one of two suspend calls to a one-argument function: the receiver and argument are fixed
 * at construction, and invoke passes its own argument on as the Continuation. Type 0 routes to
 * SettingsDao.saveSettings and any other type to TenancyHelper.replaceTenancies; the stored
 * objects must fit that target's parameter types or the casts throw ClassCastException.
 */
package app.remotesettings;

import app.tenancy.TenancyRepository;
import com.bumptech.glide.TenancyHelper;
import kotlin.coroutines.Continuation;
import functions.OneArgFunction;
import speedtest.ui2.RuntimeHelpers;

import java.util.List;

public final class DelegatingFunction implements OneArgFunction {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DelegatingFunction(final Object receiver, final int type, final Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.type) {
            default: {
                return TenancyHelper.replaceTenancies((TenancyRepository)this.receiver, (List)this.argument, (Continuation)o);
            }
            case 0: {
                return SettingsDao.saveSettings((SettingsDaoImpl)this.receiver, (SettingsModel)this.argument, (Continuation)o);
            }
        }
    }
}
