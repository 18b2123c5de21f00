/*
 * Robolectric tests for the view-side behaviour of CompatHolder: picking fonts and creating
 * typefaces, opening cascading submenus after a delay, forwarding menu callbacks, handling
 * CoordinatorLayout insets, wrapping ContentInfo, and which delegate class each int kind creates
 * at each SDK level. The helpers load a bundled TTF, build FontInfo entries, advance the main
 * looper and overwrite Build.VERSION.SDK_INT.
 */
package app.compat;

import static android.graphics.Typeface.*;
import static android.os.Looper.getMainLooper;
import static android.view.ContentInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import accessibility.*;
import android.content.*;
import android.content.res.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.util.*;
import android.view.*;
import android.widget.TextView;
import androidx.appcompat.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import common.ParsableBytes;
import coordinator.ChildParams;
import emoji.TextViewHelper;
import fontres.*;
import graphics.*;
import inputmethod.*;
import java.io.InputStream;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParserFactory;
import provider.FontInfo;
import viewcompat.*;

@RunWith(RobolectricTestRunner.class)
public class CompatHolderViewsTest {
    final Context c = RuntimeEnvironment.getApplication();

    InputStream ttf() { return getClass().getResourceAsStream("/DejaVuSansMono-Oblique.ttf"); }
    static FontInfo fi(int w, boolean i) { return new FontInfo(Uri.parse("file:///f" + w), w, i); }
    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that time.
     */
    static void idle(long ms) { shadowOf(getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS); }
    /**
     * Writes SDK_INT by reflection, so code that branches on the platform level sees v.
     */
    static void sdk(int v) { ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", v); }
    /**
     * Returns the class of the delegate that a holder of kind k creates; the second constructor
     * argument is 0 in every case.
     */
    static Object d(int k) throws Exception { return new CompatHolder(k, 0).delegate.getClass(); }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fonts() throws Exception {
        var h = new CompatHolder(9, 0);
        FontInfo[] f = {fi(600, true), fi(700, true), fi(300, false), fi(500, false)};
        // BOLD picks the italic entry at the exact weight 700 over italic 600; NORMAL picks the
        // upright 300 entry ahead of 500.
        assertSame(f[1], h.findBestFontInfo(BOLD, f));
        assertSame(f[2], h.findBestFontInfo(NORMAL, f));
        // An empty FontInfo array gives null.
        assertNull(h.createFromFontInfo(c, new FontInfo[0], BOLD));
        assertNull(h.createFromFontInfo(c, f, NORMAL)); // f[2]: no such file
        // Once f[1]'s uri opens the bundled oblique font, creating a BOLD typeface succeeds and
        // the result is italic.
        shadowOf(c.getContentResolver()).registerInputStream(f[1].uri, ttf());
        assertTrue(h.createFromFontInfo(c, f, BOLD).isItalic());
        // A stub in which raw id 7 opens the bundled font and every id reports package p; entry
        // a's id 8 goes to the real lookup.
        Resources res = new Resources(c.getAssets(), null, null) {
            @Override public InputStream openRawResource(int id) { return id == 7 ? ttf() : super.openRawResource(id); }
            @Override public String getResourcePackageName(int id) { return "p"; }
        };
        var fam = new FontFamilyEntry(new FontFileEntry("a", 400, false, 8), new FontFileEntry("b", 700, true, 7));
        // BOLD_ITALIC picks entry b; the typeface is cached under the uid built from res, id 7,
        // name b, index 0 and the style.
        var t = h.createFromFamily(c, fam, res, BOLD_ITALIC);
        assertTrue(t.isItalic() && t == TypefaceHelper.cache.get(TypefaceHelper.createResourceUid(res, 7, "b", 0, BOLD_ITALIC)));
        // The holder's map delegate now holds fam as its only value.
        assertEquals(List.of(fam), List.copyOf(((Map<?, ?>) h.delegate).values()));
        // NORMAL on this family yields null, and so does an empty family.
        assertNull(h.createFromFamily(c, fam, res, NORMAL));
        assertNull(h.createFromFamily(c, new FontFamilyEntry(), res, NORMAL));
        // Nothing is left behind in the cache directory.
        assertEquals(0, c.getCacheDir().list().length);
    }

    @Test
    public void hoverOpensSubmenuAfter200ms() {
        var p = new CascadingPopup(new Handler(getMainLooper()));
        MenuModel a = new MenuModel(), b = new MenuModel();
        // Two menus are shown, a and then b; sub is a submenu of a's item.
        p.shownMenus.addAll(List.of(new ShownMenu(a), new ShownMenu(b)));
        var item = new MenuItemModel();
        var sub = new SubMenuModel(a, item);
        var h = new CompatHolder(p, 0);
        b.open();
        // Hovering an item of a opens sub after a delay: at 199 ms nothing has changed, and at 200
        // ms b is closed and sub is open.
        h.onItemHoverEnter(a, item);
        idle(199);
        assertTrue(b.open && !sub.open);
        idle(1);
        assertTrue(!b.open && sub.open);
        b.open();
        sub.close(false);
        h.onItemHoverEnter(a, item);
        // Leaving the item before the delay cancels the pending submenu.
        h.onItemHoverExit(a, null);
        idle(500);
        h.onItemHoverEnter(a, item);
        // A hover on a menu that is not shown drops the open still pending for a, so after 500 ms
        // nothing has opened and b stays open.
        h.onItemHoverEnter(new MenuModel(), item);
        idle(500);
        assertTrue(b.open && !sub.open);
        // Hovering in the last shown menu b opens sub after 200 ms and leaves b open.
        h.onItemHoverEnter(b, item);
        idle(200);
        assertTrue(b.open && sub.open);
    }

    @Test
    public void menuCallbacks() {
        var m = new ActionMenuPresenter();
        var h = new CompatHolder(m, 0);
        var root = new MenuModel();
        var sub = new SubMenuModel(root, new MenuItemModel());
        root.open();
        // With no callback, onMenuChanged leaves the open root as it is, and isMenuItemAllowed
        // returns false.
        h.onMenuChanged(root, true);
        assertTrue(root.open);
        assertFalse(h.isMenuItemAllowed(sub));
        List<Object> log = new ArrayList<>();
        m.callback = new PresenterCallback() {
            public void onMenuChanged(MenuModel x, boolean v) { log.addAll(List.of(x, root.open, v)); }
            public boolean isMenuItemAllowed(MenuModel x) { return log.add(x); }
        };
        // A change on a submenu closes the root before the callback runs, so the log gets sub,
        // false (root.open) and true.
        h.onMenuChanged(sub, true);
        m.menu = root;
        // With m.menu set, the root itself is not handed to the callback and gives false, while a
        // submenu is handed over and returns the callback's true.
        assertFalse(h.isMenuItemAllowed(root));
        assertTrue(h.isMenuItemAllowed(sub));
        var v = new ActionMenuView(c);
        var av = new CompatHolder(v, 0);
        // Without menuBuilderCallback, forwarding does nothing; once it is set, root is forwarded.
        av.forwardMenuEvent(root);
        v.menuBuilderCallback = new MenuCallback() {
            public boolean onMenuItemClick(MenuModel x, MenuItem i) { return false; }
            public void forwardMenuEvent(MenuModel x) { log.add(x); }
        };
        av.forwardMenuEvent(root);
        assertEquals(List.of(sub, false, true, sub, root), log);
        // A click with no listener returns false, and so does one whose toolbar menu host has no
        // listeners; once the host has a listener, the click with a null item throws
        // NullPointerException.
        assertFalse(av.onMenuItemClick(root, null));
        var w = new w3_2();
        v.onMenuItemClickListener = w;
        assertFalse(av.onMenuItemClick(root, null));
        w.toolbar.menuHost.listeners.add(root);
        assertThrows(NullPointerException.class, () -> av.onMenuItemClick(root, null));
    }

    @Test
    public void insetsRequestLayoutOnlyOnChange() {
        var v = new CoordinatorLayout(c);
        var child = new View(c);
        child.setFitsSystemWindows(true);
        v.addView(child, new ChildParams(1, 1));
        var h = new CompatHolder(v, 0);
        v.layout(0, 0, 1, 1);
        var in = new WindowInsetsWrapper(new InsetsImpl(5, false));
        // The first insets are returned unchanged and stored; the status bar background is drawn,
        // willNotDraw is cleared and a layout is requested.
        assertTrue(h.onApplyWindowInsets(v, in) == in && v.lastInsets == in && v.drawStatusBarBackground
                && !v.willNotDraw() && v.isLayoutRequested());
        v.layout(0, 0, 1, 1);
        // A new wrapper over equal values keeps the stored object and requests no layout.
        h.onApplyWindowInsets(v, new WindowInsetsWrapper(new InsetsImpl(5, false)));
        assertTrue(v.lastInsets == in && !v.isLayoutRequested());
        in = new WindowInsetsWrapper(new InsetsImpl(0, true));
        // Different insets replace the stored ones, turn the status bar background off, set
        // willNotDraw and request a layout.
        h.onApplyWindowInsets(v, in);
        assertTrue(v.lastInsets == in && !v.drawStatusBarBackground && v.willNotDraw() && v.isLayoutRequested());
    }

    @Test
    public void contentInfo() {
        var clip = ClipData.newPlainText("l", "t");
        var ci = new ContentInfo.Builder(clip, SOURCE_CLIPBOARD).setFlags(FLAG_CONVERT_TO_PLAIN_TEXT).build();
        var h = new CompatHolder(ci);
        assertSame(ci, h.getContentInfo());
        assertSame(clip, h.getClip());
        // Kind 11 marks a ContentInfo holder; the source and flags are read from the wrapped
        // object.
        assertEquals(List.of(11, SOURCE_CLIPBOARD, FLAG_CONVERT_TO_PLAIN_TEXT), List.of(h.kind, h.getSource(), h.getFlags()));
        // toString wraps the ContentInfo's own text, while a holder built from other arguments
        // keeps the default Object form.
        assertEquals("ContentInfoCompat{" + ci + "}", h.toString());
        assertTrue(new CompatHolder(clip, 0).toString().startsWith("app.compat.CompatHolder@"));
    }

    @Test
    public void kinds() throws Exception {
        // Maps each int kind to the delegate class it creates at the test's default SDK level.
        assertEquals(List.of(ConcurrentHashMap.class, ParsableBytes.class, SparseArray.class, ArrayList.class,
                CopyOnWriteArrayList.class, ArrayDeque.class, InsetsBuilder30.class, NodeProviderWrapper.class,
                XmlPullParserFactory.class), List.of(d(9), d(29), d(23), d(26), d(27), d(5), d(12), d(13), d(24)));
        var n = new CompatHolder(13, 0);
        // Kind 13's provider wrapper points back at the holder that made it.
        assertSame(n, ((NodeProviderWrapper) n.delegate).holder);
        var tv = new TextView(c);
        assertSame(tv, ((TextViewHelper) new CompatHolder(tv).delegate).textView);
        // A null TextView is rejected with exactly this message.
        assertEquals("textView cannot be null",
                assertThrows(NullPointerException.class, () -> new CompatHolder((TextView) null)).getMessage());
        var u = Uri.parse("content://a/b");
        var cd = new ClipDescription("d", new String[] {"image/png"});
        // A uri plus a ClipDescription builds an InputContentImpl whose info exposes that uri.
        assertSame(u, ((InputContentImpl) new CompatHolder(u, cd, null).delegate).info.getContentUri());
        sdk(29); // ShadowBuild resets SDK_INT after the test
        // At SDK 29, kind 12 uses the 29 insets builder; at 25 it uses the base builder, kind 13
        // the legacy node provider, and input content still InputContentImpl.
        assertEquals(InsetsBuilder29.class, d(12));
        sdk(25);
        assertEquals(List.of(InsetsBuilderBase.class, LegacyNodeProviderWrapper.class, InputContentImpl.class),
                List.of(d(12), d(13), new CompatHolder(u, cd, null).delegate.getClass()));
        sdk(24);
        // At SDK 24, input content falls back to the base implementation, which keeps the
        // ClipDescription it was given.
        assertSame(cd, ((InputContentBaseImpl) new CompatHolder(u, cd, null).delegate).description);
    }
}
