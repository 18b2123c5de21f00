// Stand-in for androidx.core's AccessibilityNodeInfoCompat.
package accessibility;

public final class NodeInfo {
}
