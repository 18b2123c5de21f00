// Stand-in for an appcompat (R8-renamed) listener of two int events.
package androidx.appcompat.widget;

public interface n2_2 {
    void y(int value);

    void z(int value);
}
