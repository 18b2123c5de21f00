// Stand-in for the media player library's DRM provision request.
package drm;

public final class ProvisionRequest {
}
