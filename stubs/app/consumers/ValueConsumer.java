// Stand-in for androidx.core's Consumer.
package app.consumers;

public interface ValueConsumer {
    void accept(Object value);
}
