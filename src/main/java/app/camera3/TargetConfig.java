/*
 * Declares two config options, a target name string and a target class, neither with a default.
 */
package app.camera3;

import app.config.CoreConfig;
import app.config.Option;

public interface TargetConfig extends CoreConfig {
    public static final Option TARGET_NAME = new Option("camerax.core.target.name", String.class, (Object) null);
    public static final Option TARGET_CLASS = new Option("camerax.core.target.class", Class.class, (Object) null);
}
