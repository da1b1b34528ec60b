/*
 * Creates one AccessRequestNetworkSource for the access-request screen and exposes that source's
 * requestState and resultState objects directly. Anything reading the view model therefore sees
 * the same state objects as the network source.
 */
package accessrequest;

import androidx.lifecycle.ViewModel;

import qj.d_2;

public final class RequestAccessViewModel extends ViewModel {
    public final AccessRequestNetworkSource networkSource;
    public final d_2 requestState;
    public final d_2 resultState;

    public RequestAccessViewModel() {
        AccessRequestNetworkSource accessRequestNetworkSource = new AccessRequestNetworkSource();
        this.networkSource = accessRequestNetworkSource;
        this.requestState = accessRequestNetworkSource.requestState;
        this.resultState = accessRequestNetworkSource.resultState;
    }
}
