// Stand-in for Media3 Consumer.
package util;

public interface Consumer {
    void accept(Object value);
}
