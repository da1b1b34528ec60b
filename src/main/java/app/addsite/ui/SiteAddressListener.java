/*
 * Geocoder callback that copies the first line of the first address into the view model's
 * addressState. The value is written only if it is present, not blank and no more than 2000
 * characters; in any other case the state keeps its previous value.
 */
package app.addsite.ui;

import android.location.Address;
import android.location.Geocoder;

import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tj.q_2;

public final class SiteAddressListener implements Geocoder.GeocodeListener {
    public final SiteAddDetailsScreenViewModel viewModel;

    public SiteAddressListener(SiteAddDetailsScreenViewModel siteAddDetailsScreenViewModel) {
        this.viewModel = siteAddDetailsScreenViewModel;
    }

    @Override
    public final void onGeocode(List list) {
        SiteAddDetailsScreenViewModel siteAddDetailsScreenViewModel = this.viewModel;
        // Throws at once for a null view model or a null address list, before reading anything.
        Intrinsics.checkNotNullParameter(siteAddDetailsScreenViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "addresses");
        // The result may be null, and that is handled the same way as an address with no first
        // line.
        Address address = (Address) q_2.e1(0, list);
        String addressLine = address != null ? address.getAddressLine(0) : null;
        if (addressLine == null || StringsKt.isBlank(addressLine)) {
            return;
        }
        // Example: a 2001-character line is dropped silently, while a 2000-character one is
        // stored.
        if (addressLine.length() <= 2000) {
            siteAddDetailsScreenViewModel.addressState.setValue(addressLine);
        }
    }
}
