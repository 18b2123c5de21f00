// Stand-in for androidx.core's WindowInsetsCompat builder on SDK 30 and up.
package viewcompat;

/**
 * Empty, unlike the androidx builder, which sets insets.
 */
public final class InsetsBuilder30 extends InsetsBuilder29 {
}
