/*
 * Wraps one Stream reference in a holder that cannot be reassigned.
 */
package transport;

public final class StreamHolder {
	public final Stream stream;

	public StreamHolder(Stream stream) {
		this.stream = stream;
	}
}
