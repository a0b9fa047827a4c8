// Stand-in for Play services' Task.
package tasks;

public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
