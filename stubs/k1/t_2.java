// Stand-in for the media player library's (R8-renamed) DRM session manager provider.
package k1;

import x0.n0_2;

public interface t_2 {
    s_2 a(n0_2 mediaItem);
}
