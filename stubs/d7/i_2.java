// Stand-in for kotlin.text.Regex under its compiled short name (the real class is final, so this one
// hands on to an instance of it): b = matches.
package d7;

import kotlin.text.Regex;

public final class i_2 {
    private final Regex regex;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean b(CharSequence input) {
        return regex.matches(input);
    }
}
