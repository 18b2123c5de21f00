// Stand-in for androidx.core's font style extractor: kind 0 reads FontInfo, others FontFileEntry.
package graphics;

public final class FontMatcher {
    public final int kind;

    public FontMatcher(int kind) {
        this.kind = kind;
    }
}
