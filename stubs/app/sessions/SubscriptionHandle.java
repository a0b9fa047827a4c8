// Stand-in for a library subscription: owner, registry and the keys it watches.
package app.sessions;

import java.util.Set;

public class SubscriptionHandle {
    public Object owner;
    public Registry registry;
    public Set keys;

    public void prepare() {
    }
}
