// Stand-in for a Flutter plugin asset loader: Flutter assets and the app context.
package k6;

public class l_2 {
    public io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterAssets a;
    public android.content.Context b;
}
