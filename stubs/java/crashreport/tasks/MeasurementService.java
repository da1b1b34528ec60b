// Stands for Firebase Analytics' measurement service (not served): consent per app, the app instance id per request
// and its logger.
package crashreport.tasks;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MeasurementService {
    private final Map<String, ConsentSettings> consents = new HashMap<>();
    private final Map<String, String> instanceIds = new HashMap<>();
    private final Logger logger = new Logger();

    public static void checkInitialized(Object value) {
        if (value == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public ConsentSettings consentSettings(String appId) {
        ConsentSettings settings = consents.get(appId);
        return settings != null ? settings : ConsentSettings.of(100, null);
    }

    public InstanceId forRequest(InstanceIdRequest request) {
        String id = instanceIds.get(request.appId);
        if (id == null) {
            id = UUID.randomUUID().toString();
            instanceIds.put(request.appId, id);
        }
        return new InstanceId(id);
    }

    public Logger getLogger() {
        return logger;
    }

    public static class InstanceId {
        private final String id;

        public InstanceId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static class Logger {
        public final Channel warnLog = new Channel();
    }

    public static class Channel {
        public void log(String message) {
            Log.w("FA", message);
        }
    }
}
