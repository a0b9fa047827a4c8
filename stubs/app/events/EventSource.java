// Stand-in for kotlinx.coroutines.flow.Flow under a readable name.
package app.events;

public interface EventSource extends kotlinx.coroutines.flow.Flow<Object> {
}
