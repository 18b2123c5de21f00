// Stand-in for androidx.core's WindowInsetsCompat builder before SDK 29.
package viewcompat;

/**
 * Empty; the androidx builder sets insets and builds.
 */
public class InsetsBuilderBase {
}
