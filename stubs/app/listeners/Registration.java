// Stand-in for a library listener registration and its owner.
package app.listeners;

public class Registration {
    public interface Owner {
        void removeListener(Listener listener);
    }

    public Owner owner;
}
