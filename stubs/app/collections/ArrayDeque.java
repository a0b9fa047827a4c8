// Stand-in for kotlin.collections.ArrayDeque under a readable name; it is a G6.i_2.
package app.collections;

import G6.i_2;

public class ArrayDeque extends i_2 {
}
