// Stand-in for a library value holder.
package app.shared;

public class ValueHolder {
    public Object value;
}
