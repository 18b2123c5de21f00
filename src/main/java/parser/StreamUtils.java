/*
 * Turns a playlist stream into ChannelItems in file order, carrying one pending item from a header
 * line to its url line; attribute() pulls quoted values out of the header.
 */
package parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.ChannelItem;

/** Reads M3U playlists. */
public final class StreamUtils {
    /**
     * Each #EXTINF line gives the name (after its last comma), group-title and tvg-logo; the next
     * line that is not a # line is its url.
     */
    public static ArrayList readChannels(InputStream in) throws IOException {
        ArrayList list = new ArrayList();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        ChannelItem item = null;
        for (String line; (line = reader.readLine()) != null; ) {
            // Trimming lets lines with surrounding whitespace pass the prefix checks and lets
            // blank lines be skipped.
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                // A second #EXTINF before any url line replaces the pending item, so the earlier
                // header is dropped.
                item = new ChannelItem();
                // With no comma, lastIndexOf returns -1 and the whole line becomes the name. For
                // example, '#EXTINF:-1 group-title="News",Alpha' gives "Alpha".
                item.name = line.substring(line.lastIndexOf(',') + 1);
                item.group = attribute(line, "group-title");
                item.image = attribute(line, "tvg-logo");
            } else if (item != null && !line.isEmpty() && !line.startsWith("#")) {
                item.url = line;
                list.add(item);
                item = null;
            }
        }
        return list;
    }

    /**
     * Returns the text between name=" and the next quote, or "" when the attribute is absent. For
     * tvg-logo="x.png", start moves 8 + 2 = 10 characters past the match and yields "x.png". An
     * opening quote with no closing one makes indexOf return -1, and substring throws.
     */
    static String attribute(String line, String name) {
        int start = line.indexOf(name + "=\"");
        if (start < 0) {
            return "";
        }
        start += name.length() + 2;
        return line.substring(start, line.indexOf('"', start));
    }
}
