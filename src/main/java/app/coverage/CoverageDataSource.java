package app.coverage;

/**
 * Where site coverage comes from, as the settings and map code see it; CoverageRepository is the
 * one implementation (the network source plus the local stores).
 */
public interface CoverageDataSource {
}
