// Stand-in for WorkManager's start-stop token (compiled name L3.j_2).
package L3;

public class j_2 {
}
