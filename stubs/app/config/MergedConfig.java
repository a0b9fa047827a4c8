// Stand-in for CameraX UseCaseConfig.
package app.config;

public interface MergedConfig {
}
