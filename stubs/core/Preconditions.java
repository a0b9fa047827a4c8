// Stand-in for the kotlin.Result box under a readable name; a Result built here is an F6.h_2.
package core;

import F6.h_2;

public class Preconditions extends h_2 {
    public Preconditions(Object value) {
        super(value);
    }
}
