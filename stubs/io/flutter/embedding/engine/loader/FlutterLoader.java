// Stand-in for Flutter's FlutterLoader: no Dart VM here, so initialization has nothing to load.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class FlutterLoader {
    public void startInitialization(Context context) {
    }

    public void ensureInitializationComplete(Context context, String[] args) {
    }

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
