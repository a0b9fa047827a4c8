// Stand-in for a Play services Task for one API call: the same task as e5.o_2.
package tasks;

public class PendingTask extends e5.o_2 {
}
