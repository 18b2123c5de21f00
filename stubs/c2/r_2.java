// Stand-in for the media player library's (R8-renamed) media DRM provider.
package c2;

public class r_2 {
}
