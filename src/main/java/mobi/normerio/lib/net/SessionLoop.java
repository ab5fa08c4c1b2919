/*
 * Single-method contract for running a connection's endless session loop.
 */
package mobi.normerio.lib.net;

public interface SessionLoop {
    void runLoop();
}
