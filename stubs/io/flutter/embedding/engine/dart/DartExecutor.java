// Stand-in for Flutter's DartExecutor: holds the engine's messenger and hands it to whoever plays Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public final class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    // Whoever plays Dart: gets the messenger of each engine whose entrypoint runs (there is no Dart VM here).
    public static volatile java.util.function.Consumer<BinaryMessenger> dartPlayer;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        java.util.function.Consumer<BinaryMessenger> player = dartPlayer;
        if (player != null) {
            player.accept(binaryMessenger);
        }
    }

    public static final class DartEntrypoint {
        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
        }
    }
}
