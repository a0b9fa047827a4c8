// Stand-in for a Media3 session handle.
package app.session;

public class SessionHandle {
    public void touch() {
    }
}
