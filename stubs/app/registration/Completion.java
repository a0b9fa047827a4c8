// Stand-in for a library completion callback.
package app.registration;

public interface Completion {
    void complete(Object value);
}
