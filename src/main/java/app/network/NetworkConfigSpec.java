package app.network;

/**
 * Declares no members; NetworkConfig implements it without adding methods.
 */
public interface NetworkConfigSpec {
}
