// Stand-in for a library value holder.
package app.results;

public class Holder {
    public Object value;
}
