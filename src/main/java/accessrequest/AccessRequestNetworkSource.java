package accessrequest;

import java.util.List;

import app.departments.Department;

import login.LoginResult;

import qj.TenancyItem;
import qj.d_2;

import reactive.ResultChannel;

/**
 * State of the access request screen's server calls: requestState gets the outcome of the access
 * request (sent on resultChannel), resultState the department list (set and emitted through
 * departments).
 */
public final class AccessRequestNetworkSource {
    public final d_2<LoginResult> requestState = new d_2<>();
    public final d_2<List<Department>> resultState = new d_2<>();
    public final ResultChannel<LoginResult> resultChannel = new ResultChannel<>(requestState);
    public final TenancyItem<List<Department>> departments = new TenancyItem<>(resultState);
}
