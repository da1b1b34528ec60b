/*
 * Looks up a street address for a latitude and longitude with Android's Geocoder, using the
 * device's default locale, and puts the first address line into the view model's addressState.
 * From API 33 the lookup goes through l_2.q with a SiteAddressListener, which does the write when
 * it is called. Older versions fetch one result directly and apply the same non-blank,
 * 2000-character rule inline. An IOException is logged and the run still ends with Unit; other
 * exceptions are not caught.
 */
package app.addsite.ui;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import tj.q_2;

public final class SiteAddressResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Passed to the geocoder as the first coordinate, ahead of longitude.
     */
    public final double latitude;
    public final double longitude;
    public final SiteAddDetailsScreenViewModel model;

    public SiteAddressResolver(SiteAddDetailsScreenViewModel siteAddDetailsScreenViewModel, Context context, double d, double d2, Continuation continuation) {
        super(2, continuation);
        this.model = siteAddDetailsScreenViewModel;
        this.context = context;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new instance copies only the model, context and
        // coordinates.
        return new SiteAddressResolver(this.model, this.context, this.latitude, this.longitude, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SiteAddressResolver siteAddressResolver = (SiteAddressResolver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke always answers Unit and discards the body's own result.
        siteAddressResolver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String addressLine;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        double d = this.latitude;
        double d2 = this.longitude;
        SiteAddDetailsScreenViewModel siteAddDetailsScreenViewModel = this.model;
        // Calling getClass only serves as a null check: a null view model throws
        // NullPointerException here.
        siteAddDetailsScreenViewModel.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The locale is read on each run, so the address language follows the device setting at
        // lookup time.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // From API 33 the address arrives through a listener instead of a return value
            if (Build.VERSION.SDK_INT >= 33) {
                androidx.activity.l_2.q(geocoder, d, d2, new SiteAddressListener(siteAddDetailsScreenViewModel));
            } else {
                // One result is requested because only the first address is ever used.
                List<Address> fromLocation = geocoder.getFromLocation(d, d2, 1);
                // A null list, an empty list or a missing first line all leave addressState
                // unchanged.
                if (fromLocation != null) {
                    Address address = (Address) q_2.e1(0, fromLocation);
                    addressLine = address != null ? address.getAddressLine(0) : null;
                    if (addressLine != null && !StringsKt.isBlank(addressLine)) {
                        // Same 2000-character limit as SiteAddressListener, so both API paths
                        // accept the same lines.
                        if (addressLine.length() <= 2000) {
                            siteAddDetailsScreenViewModel.addressState.setValue(addressLine);
                        }
                    }
                }
            }
        } catch (IOException unused) {
            // Only IOException is caught; the address field keeps its old value after the log
            // entry.
            BralatroTools.logError("SiteAddDetailsScreenViewModel", "IO Exception when getting addresses from location.");
        }
        return Unit.INSTANCE;
    }
}
