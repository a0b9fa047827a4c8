// Stand-in for Dagger's Factory.
package creation;

public interface InstanceFactory {
    Object get();
}
