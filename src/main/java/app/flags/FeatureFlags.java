package app.flags;

/**
 * Holds one switch fixed at construction; the final field cannot change afterwards.
 */
public final class FeatureFlags implements FeatureFlagsSpec {

    protected final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
