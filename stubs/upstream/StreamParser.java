// Stand-in for the media player library's ParsingLoadable.Parser.
package upstream;

import android.net.Uri;
import datasource.SourceInputStream;
import java.io.IOException;

public interface StreamParser {
    Object parseXmlFromUri(Uri uri, SourceInputStream inputStream) throws IOException;
}
