// Stand-in for a Media3 player task.
package app.player;

public class PlayerTask {
    public void execute() {
    }
}
