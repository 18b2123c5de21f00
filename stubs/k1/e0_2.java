// Stand-in for the media player library's (R8-renamed) framework media DRM and its default provider.
package k1;

import c2.r_2;

public final class e0_2 {
    public static final r_2 p_2 = new r_2();
}
