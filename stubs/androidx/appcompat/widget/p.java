// Stand-in for appcompat's (R8-renamed) ActionMenuView item-click listener.
package androidx.appcompat.widget;

public class p {
}
