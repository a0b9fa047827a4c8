// Stand-in for Kotlin's Function1 under a readable name; it is passed on where a T6.l_2 is taken.
package app.tasks;

import T6.l_2;

public interface Callback extends l_2 {
}
