package app.provider;

/**
 * Declares no members; DefaultProvider implements it with an empty body.
 */
public interface Provider {
}
