// Stands for com.google.firebase.encoders.config.EncoderConfig (not served): registers an encoder for a type.
package encoders;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, Object encoder);
}
