// Stand-in for CameraX's encoder options.
package config;

public class EncoderOptions {
}
