// Stand-in for Media3's SsManifest.
package manifest;

public class StreamingManifest {
}
