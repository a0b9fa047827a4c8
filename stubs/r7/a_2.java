// Stand-in for OkHttp's Address (compiled name r7.a_2): h = its URL, whose d is the host.
package r7;

public class a_2 {
    public Url h;

    public static class Url {
        public String d;
    }
}
