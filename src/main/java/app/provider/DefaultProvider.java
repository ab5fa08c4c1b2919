package app.provider;

/**
 * Empty implementation; it adds nothing beyond the marker type.
 */
public final class DefaultProvider implements Provider {

}
