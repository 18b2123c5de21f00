// Stand-in for the media player library's (R8-renamed) DRM scheme UUIDs.
package x0;

import java.util.UUID;

public final class k_2 {
    public static final UUID a = new UUID(0L, 0L);
    public static final UUID c = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
}
