package app.resources;

/**
 * Root class of the application's resource ids.
 */
public final class ResourceRoot {
}
