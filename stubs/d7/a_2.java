// Stand-in for kotlin.text.Charsets under its compiled short name: a = UTF_8.
package d7;

import kotlin.text.Charsets;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
