// Stand-in for the groups collection of Kotlin's MatcherMatchResult under its compiled short name:
// e(index) = get(index); hands on to a kotlin.text.MatchGroupCollection.
package d7;

import kotlin.text.MatchGroupCollection;

public final class g_2 {
    private final MatchGroupCollection groups;

    public g_2(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public Object e(int index) {
        return groups.get(index);
    }
}
