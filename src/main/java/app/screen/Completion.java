/*
 * Callback type with a single no-argument method, onComplete.
 */
package app.screen;

public interface Completion {

    public void onComplete();

}
