// Stand-in for the groups collection of Kotlin's MatcherMatchResult (a kind 0 TaggedHolder); only
// built, never read.
package app.pipeline;

public final class MatchGroups {
    public final TaggedHolder result;

    public MatchGroups(TaggedHolder result) {
        this.result = result;
    }
}
