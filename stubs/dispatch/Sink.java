// Stand-in for a library callback interface the holder implements; none of its members are called.
package dispatch;

public interface Sink {
}
