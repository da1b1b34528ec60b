// Stands for the API 30 outline (R8's API-level helper) around android.telecom.Call.reject(int).
package compat;

import android.telecom.Call;

public final class CallRejectHelper {
    private CallRejectHelper() {}

    /** Rejects the ringing call as declined by the user (Call.reject(int), API 30). */
    public static void reject(Call call) {
        call.reject(Call.REJECT_REASON_DECLINED);
    }
}
