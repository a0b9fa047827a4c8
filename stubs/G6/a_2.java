// Stand-in for kotlin.collections.AbstractCollection under its compiled short name.
package G6;

import kotlin.collections.AbstractCollection;

public abstract class a_2 extends AbstractCollection<Object> {
}
