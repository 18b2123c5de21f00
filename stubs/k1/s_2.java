// Stand-in for the media player library's (R8-renamed) DRM session manager.
package k1;

import x0.n0_2;

public interface s_2 {
    /** The keys that play the item. */
    byte[] keysFor(n0_2 mediaItem);
}
