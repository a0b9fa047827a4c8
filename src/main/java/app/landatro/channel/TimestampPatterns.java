/*
 * Reading initState, as WearEngineChannel does on its failure paths, makes the JVM load this class
 * and run the static block.
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

/** 类初始化时编译毫秒时间戳（13 位以上数字）匹配模式。 */
public abstract class TimestampPatterns {

    public static final int initState;

    static {
        initState = 0;
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("\"timestamp\"\\s*:\\s*(\\d{13,})"), "compile(...)");
    }
}
