// Stand-in for Flutter's FlutterPlugin with its asset lookup.
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
    interface FlutterAssets {
        String getAssetFilePathBySubpath(String assetSubpath);

        String getAssetFilePathBySubpath(String assetSubpath, String packageName);
    }
}
