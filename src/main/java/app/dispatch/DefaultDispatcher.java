package app.dispatch;

/**
 * Empty implementation; it adds nothing beyond the marker type.
 */
public final class DefaultDispatcher implements Dispatcher {

}
