// Stand-in for the media player library's default load-error policy.
package androidx.media3.exoplayer.upstream;

public final class DefaultLoadErrorHandlingPolicy {
}
