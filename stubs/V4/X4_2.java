// Stand-in for emoji2's MetadataRepoLoaderCallback (compiled name V4.X4_2): a() reports a failure.
package V4;

public interface X4_2 {
    void a(Throwable failure);
}
