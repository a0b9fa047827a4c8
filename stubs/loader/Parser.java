// Stand-in for Media3's ParsingLoadable.Parser.
package loader;

import android.net.Uri;

import java.io.IOException;

public interface Parser {
    Object parse(Uri uri, datasource.DataSourceInputStream input) throws IOException;
}
