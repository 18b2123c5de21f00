// Stand-in for the media player library's ParserException.
package media;

import java.io.IOException;

public final class ContentParseException extends IOException {
    public ContentParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ContentParseException malformedManifest(String message, Throwable cause) {
        // Sets no malformed-content flag or data type, unlike the library's ParserException
        // factory.
        return new ContentParseException(message, cause);
    }
}
