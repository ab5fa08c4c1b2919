package app.dispatch;

/**
 * Declares no members; DefaultDispatcher implements it with an empty body.
 */
public interface Dispatcher {
}
