// Stand-in for datatransport's WorkInitializer.
package jobs;

public interface WorkSetup {
}
