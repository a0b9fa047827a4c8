// Stand-in for Media3's HttpDataSource.
package upstream;

public interface HttpSource {
}
