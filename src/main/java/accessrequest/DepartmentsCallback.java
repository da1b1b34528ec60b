/*
 * Handles the server's answer to the department list request. A usable body is written to the
 * global shared preferences as a timestamped SavedDepartments JSON string, then set on the network
 * source's departments item and emitted. Unsuccessful answers, null bodies and transport failures
 * are only logged.
 */
package accessrequest;

import android.content.Context;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import java.util.List;

import app.cellinfo.CellJson;
import app.departments.Department;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the department list: a successful answer is saved with its time (reused for 30
 * minutes) and emitted to the screen; a failure is logged and leaves the list empty.
 */
public final class DepartmentsCallback implements Callback<List<Department>> {
    public final AccessRequestNetworkSource networkSource;
    public final Context context;
    public final int mode;

    public DepartmentsCallback(AccessRequestNetworkSource networkSource, Context context, int mode) {
        this.networkSource = networkSource;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Call<List<Department>> call, Response<List<Department>> response) {
        List<Department> departments = response.body();
        // A non-2xx status and a null body both stop here, before anything is saved or emitted, so
        // the departments item is left as it was.
        if (!response.isSuccessful() || departments == null) {
            BralatroTools.logError("AccessRequestNetworkSource", "Departments response not successful: " + response);
            return;
        }
        BralatroTools.log("AccessRequestNetworkSource", "Received departments: " + departments);
        // Saving is wrapped so that a serialization or preferences error is only logged. The list
        // is still set and emitted below.
        try {
            String saved = CellJson.json.encodeToString(SavedDepartments.Companion.serializer(), new SavedDepartments(BralatroTime.currentTimeMillis(), departments));
            context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                    .edit()
                    .putString(context.getString(R.string.saved_departments_key), saved)
                    .apply();
        } catch (Exception ex) {
            BralatroTools.logError("AccessRequestNetworkSource", "Departments not saved: " + ex);
        }
        // The value is set first and emitted after, whether or not saving succeeded.
        networkSource.departments.setValue(departments);
        networkSource.departments.emit();
    }

    @Override
    public final void onFailure(Call<List<Department>> call, Throwable t) {
        BralatroTools.logError("AccessRequestNetworkSource", "Departments onFailure: " + t);
    }
}
