// Stand-in for the Singular attribution SDK's config (not served by any registry; tracking/ holds
// a partial decompiled copy of the SDK under these invented names): the app's key and secret.
package tracking.core;

public final class SingularConfig {
    public final String apiKey;
    public final String secret;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
