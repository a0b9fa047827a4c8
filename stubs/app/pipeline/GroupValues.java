// Stand-in for the groupValues list of Kotlin's MatcherMatchResult (a kind 0 TaggedHolder, whose
// primary is the Matcher): group i's text, "" for a group that did not match.
package app.pipeline;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class GroupValues extends AbstractList<String> {
    private final TaggedHolder result;

    public GroupValues(TaggedHolder result) {
        this.result = result;
    }

    @Override
    public int size() {
        return ((MatchResult) result.primary).groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = ((MatchResult) result.primary).group(index);
        return group == null ? "" : group;
    }
}
