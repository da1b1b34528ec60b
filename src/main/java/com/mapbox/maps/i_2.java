package com.mapbox.maps;

import android.view.View;

import java.util.HashMap;

import com.bralatro.surveyor.main.testing.speedtest.SpeedTestFragment;

import app.cellinfo.CellJson;
import app.databinding.CallTestFragmentBinding;
import app.login.AuthenticationManager;
import app.login.TokenRefreshRequestBody;
import app.testing2.ScriptProcessorManager;
import dispatch.ActionDispatcher;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import surveyor.SurveyorService2;

/**
 * The program's own Runnables, merged into one class that switches on a case number (its name
 * comes from minifying). Case 5: the scheduled refresh of an AuthenticationManager's token; case 7: the
 * script runner's start of a call test on the main looper; case 8: the speed test screen's switch from the
 * ping results to the ping error, as its timeout does.
 */
public final class i_2 implements Runnable {
    public final int caseId;
    public final Object target;

    public i_2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 5:
                refreshToken((AuthenticationManager) target);
                return;
            case 7:
                ((ScriptProcessorManager) target).startCallTest();
                return;
            case 8: {
                CallTestFragmentBinding binding = ((SpeedTestFragment) target).getBinding();
                if (binding != null) {
                    binding.sliderGroup.setVisibility(View.INVISIBLE);
                    binding.progressGroup.setVisibility(View.INVISIBLE);
                    binding.resultGroup.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Sends the refresh token (TokenRefreshRequestBody) with the
     * token refresh callback (ActionDispatcher's Retrofit mode 2), which keeps a new token and its
     * expiry, resetting the attempts, and schedules the next refresh whatever the outcome. Each try
     * uses one attempt (scheduleTokenRefresh tries as many minutes before the expiry as attempts are
     * left, and stops when none are left).
     */
    public static void refreshToken(AuthenticationManager manager) {
        HashMap<String, String> headers = new HashMap<>();
        if (manager.authToken != null) headers.put("Authorization", "Bearer " + manager.authToken);
        String json = CellJson.json.encodeToString(TokenRefreshRequestBody.Companion.serializer(), new TokenRefreshRequestBody(manager.refreshToken));
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        manager.refreshAttemptsRemaining--;
        ((SurveyorService2) manager.retrofit.create()).refreshAuthentication(headers, body).enqueue(new ActionDispatcher(2, manager));
    }
}
