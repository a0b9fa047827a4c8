// Stand-in for CameraX ReadableConfig.
package app.config;

public interface CoreConfig {
}
