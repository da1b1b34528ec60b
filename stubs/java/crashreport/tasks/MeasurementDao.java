// Stands for Firebase Analytics' local store (not served): looks up a stored value by key.
package crashreport.tasks;

import java.util.HashMap;
import java.util.Map;

public class MeasurementDao {
    public final Map<String, Object> values = new HashMap<>();

    public Object lookup(String key) {
        return values.get(key);
    }
}
