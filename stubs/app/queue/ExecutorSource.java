// Stands in for camera-pipe's source of its background executor.
package app.queue;

public interface ExecutorSource {}
