package app.callback;

/**
 * Declares no members and serves only as a type.
 */
public interface Callback {
}
