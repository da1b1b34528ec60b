package com.bralatro.surveyor;

import ia.LogWriter;

import java.util.List;

import ma.ActivityUtils;

public final class Configuration extends LogWriter {
    public static final Configuration INSTANCE = new Configuration();
    /**
     * The server; the system property surveyor.baseUrl points it elsewhere (the server stand-in on
     * this machine for runs and tests).
     */
    public static final String BASE_URL = System.getProperty("surveyor.baseUrl", "https://service.example");
    /** The server under the name the password reset reads; the same value as BASE_URL. */
    public static final String baseUrl = BASE_URL;
    /**
     * The value is in seconds, so 600 is a ten minute limit.
     */
    public static final int TIMEOUT_SECONDS = 600;
    public static final List TEST_SCRIPT_TYPES = ActivityUtils.listOf(new String[] { "call_test", "site_test", "site_test_persona", "test_script" });
    public static final boolean FEATURE_ENABLED = true;
    /**
     * This is a key name string, not a credential value.
     */
    public static final String CREDENTIALS_KEY = "GenericPlaystoreUserCredentials";
    /**
     * The features this build leaves out, by name: the test types above, which the testing home drops
     * (SettingsRepositoryImpl) and the settings leave out (the call permission switch, the dialler tutorial).
     */
    public static final List<String> excludedFeatures = TEST_SCRIPT_TYPES;

    private Configuration() {}
}
