// Stand-in for Room's MultiInstanceInvalidationClient.
package app.db;

public class InvalidationSource {
}
