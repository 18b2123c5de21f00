// Stand-in for the media player library's constants: the ClearKey DRM scheme UUID.
package androidx.media3.common;

import java.util.UUID;

public final class C {
    public static final UUID CLEARKEY_UUID = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
}
