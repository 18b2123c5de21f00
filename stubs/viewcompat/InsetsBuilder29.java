// Stand-in for androidx.core's WindowInsetsCompat builder on SDK 29.
package viewcompat;

/**
 * Empty, unlike the androidx builder, which sets insets.
 */
public class InsetsBuilder29 extends InsetsBuilderBase {
}
