package com.mapbox.maps;

import android.view.View;

import java.util.HashMap;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.testing.speedtest.SpeedTestFragment;

import app.databinding.CallTestFragmentBinding;
import app.login.AuthenticationManager;
import app.login.AuthenticationModel;
import app.testing2.ScriptProcessorManager;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;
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
     * Sends the refresh token off the main thread. A new token resets the attempts; a failure
     * uses one attempt and schedules the next try for the same expiry (scheduleTokenRefresh tries
     * as many minutes before it as attempts are left, and stops when none are left).
     */
    public static void refreshToken(AuthenticationManager manager) {
        new Thread(() -> {
            AuthenticationModel model = null;
            try {
                HashMap<String, String> headers = new HashMap<>();
                if (manager.authToken != null) headers.put("Authorization", "Bearer " + manager.authToken);
                String json = "{\"refreshToken\":\"" + manager.refreshToken + "\"}";
                RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
                Response<AuthenticationModel> response = ((SurveyorService2) manager.retrofit.create()).refreshAuthentication(headers, body).execute();
                if (response.isSuccessful()) model = response.body();
            } catch (Exception e) {
                BralatroTools.logException("TenancyNetworkSource", e);
            }
            if (model != null) {
                manager.authToken = model.token;
                manager.refreshToken = model.refreshToken;
                manager.tokenExpirationTime = model.tokenExpirationTime;
                manager.refreshAttemptsRemaining = 3;
            } else {
                manager.refreshAttemptsRemaining--;
            }
            manager.scheduleTokenRefresh(manager.tokenExpirationTime);
        }, "token-refresh").start();
    }
}
