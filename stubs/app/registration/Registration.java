// Stand-in for a library listener registration: owner, value and cancel callback.
package app.registration;

import java.util.HashSet;
import java.util.Set;

public class Registration {
    public boolean cancelled;
    public RegistrationCallback callback;
    public Object value;
    public Owner owner;

    public static class Owner {
        public final Set registrations = new HashSet();
    }
}
