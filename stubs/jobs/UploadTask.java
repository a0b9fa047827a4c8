// Stand-in for datatransport's Uploader.
package jobs;

public interface UploadTask {
}
