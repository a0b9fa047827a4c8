// Stand-in for Dagger's internal Provider; provide() hands on to get().
package di;

public interface InternalProvider extends inject.Provider {
    @Override
    Object get();

    @Override
    default Object provide() {
        return get();
    }
}
