// Stands for com.google.firebase.encoders.json.JsonDataEncoderBuilder (not served): keeps the encoder registered per
// type.
package json;

import encoders.EncoderConfig;
import java.util.HashMap;
import java.util.Map;

public class JsonEncoderBuilder implements EncoderConfig {
    public final Map<Class, Object> encoders = new HashMap<>();

    @Override
    public JsonEncoderBuilder registerEncoder(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
