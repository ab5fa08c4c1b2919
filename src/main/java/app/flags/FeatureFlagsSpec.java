package app.flags;

/**
 * Declares no members; FeatureFlags implements it without adding any methods.
 */
public interface FeatureFlagsSpec {
}
