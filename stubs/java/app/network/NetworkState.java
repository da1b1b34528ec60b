// Stands for a minified library network state holding its kind (read by SpeedTestHelper.toTimeout).
package app.network;

public class NetworkState {
    public NetworkType type;
}
