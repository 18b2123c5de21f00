// Stand-in for the media player library's media DRM callback.
package drm;

import java.util.UUID;

public interface KeyCallback {
    byte[] getKeyBytes(UUID uuid, KeyRequest request);

    byte[] createKeyRequest(ProvisionRequest request);
}
