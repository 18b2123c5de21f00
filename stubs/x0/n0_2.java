// Stand-in for the media player library's (R8-renamed) media item.
package x0;

public final class n0_2 {
    public final String url;

    public n0_2(String url) {
        this.url = url;
    }
}
