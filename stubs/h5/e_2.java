// Stand-in for the media player library's (R8-renamed) default load-error policy.
package h5;

public final class e_2 {
}
