/*
 * Anything that can be told to stop through one call.
 */
package app.camera2;

public interface Stoppable {
    void stop();
}
