// Stand-in for an (R8-renamed) argument check.
package com.bumptech.glide;

public final class d_2 {
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
