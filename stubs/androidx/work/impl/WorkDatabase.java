// Stand-in for WorkManager WorkDatabase.
package androidx.work.impl;

public class WorkDatabase {
}
