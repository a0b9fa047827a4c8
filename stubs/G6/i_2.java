// Stand-in for kotlin.collections.ArrayDeque under its compiled short name (the real class is final,
// so this one hands on to an instance of it).
package G6;

import kotlin.collections.ArrayDeque;

public class i_2 {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    @Override
    public String toString() {
        return deque.toString();
    }
}
