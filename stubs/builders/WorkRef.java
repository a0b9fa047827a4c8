// Stand-in for a WorkManager work id holder.
package builders;

public class WorkRef {
    public String id;
}
