/*
 * A blocking, one-shot GET helper that returns the whole response body as a string.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Http {
    /** GETs url and returns the body as UTF-8 text; an error status throws. */
    public static String get(String url) throws IOException {
        // try-with-resources closes the stream even when reading fails; readAllBytes holds the
        // entire body in memory.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
