// Stand-in for the media player library's Assertions.
package common;

public final class Checks {
    public static Object check(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
