// Stand-in for the media player library's streaming manifest: the root's attributes and its stream elements'.
package manifest;

import java.util.ArrayList;
import java.util.HashMap;

public final class StreamManifest {
    public final HashMap<String, String> attributes = new HashMap<>();
    public final ArrayList<HashMap<String, String>> streams = new ArrayList<>();
}
