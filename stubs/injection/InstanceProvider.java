// Stand-in for Dagger's InstanceFactory: the instance it provides.
package injection;

public class InstanceProvider {
    public Object instance;
}
