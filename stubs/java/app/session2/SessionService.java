// Stands for a minified library service interface with shutdown().
package app.session2;

public interface SessionService {
    void shutdown();
}
