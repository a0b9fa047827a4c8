// Stand-in for the flutter_volume_controller plugin holding its activity.
package p6;

public class c_2 {
    public android.app.Activity e;
}
