/*
 * Declares a config option for an optional background Executor, with no default value.
 */
package app.camera3;

import app.config.CoreConfig;
import app.config.Option;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends CoreConfig {
    public static final Option BACKGROUND_EXECUTOR = new Option("camerax.core.thread.backgroundExecutor", Executor.class, (Object) null);
}
