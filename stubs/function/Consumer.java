// Stand-in for androidx.core's Consumer.
package function;

public interface Consumer {
    void accept(Object value);
}
