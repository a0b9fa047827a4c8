// Stands in for Health Connect's DataOrigin: the package that wrote a record.
package records;

public final class ApplicationInfo {
    public final String packageName;

    public ApplicationInfo(String packageName) {
        this.packageName = packageName;
    }
}
