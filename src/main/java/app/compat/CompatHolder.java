/*
 * Wraps one delegate object whose type the chosen constructor sets, and each interface method
 * casts that delegate to the type it expects, so only the methods that match the constructor's
 * delegate can run. On a mismatch they throw ClassCastException. The file covers several unrelated
 * jobs: choosing and loading fonts through temporary files, handling menu hover and presenter
 * callbacks, and keeping a start-time-sorted list of timed cues. It also fans loading calls out
 * over an array of child loaders, peeks ID3 headers into a 10-byte buffer, parses XML manifests,
 * returns stored key bytes and applies window insets. Cue-list methods rely on insertSorted
 * keeping the list ordered by startTimeUs.
 */
package app.compat;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.n2_2;
import androidx.appcompat.widget.w3_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import accessibility.LegacyNodeProviderWrapper;
import accessibility.NodeInfo;
import accessibility.NodeProviderWrapper;

import audio.CodecAudioRenderer;
import audio.EventTask;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import common.Checks;
import common.Logger;
import common.ParsableBytes;
import common.Platform;

import coordinator.ChildParams;

import datasource.SourceInputStream;

import drm.KeyCallback;
import drm.KeyRequest;
import drm.ProvisionRequest;

import emoji.TextViewHelper;

import events.EventListener;

import extractor.PeekableInput;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import graphics.FontMatcher;
import graphics.TypefaceHelper;

import helpers.Utils;

import id3.TagDecoder;

import inputmethod.InputContentBaseImpl;
import inputmethod.InputContentImpl;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import manifest.ManifestXmlParser;

import media.AudioAttrs;
import media.AudioAttrsApi29;
import media.AudioAttrsApi32;
import media.ContentParseException;
import media.FrameFilter;
import media.MediaTrackGroup;
import media.TagMetadata;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;
import menu.SubMenuModel;

import objects.ObjectUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import playback.LoadingInfo;

import provider.FontInfo;

import source.LoaderCallback;
import source.SequenceLoader;
import source.TrackGroups;

import streaming.IndexedStore;
import streaming.SampleStreamWrapper;
import streaming.StreamPeriod;

import subtitle.CueResolver;

import text.TimedCues;

import upstream.ListenerEntry;
import upstream.StreamParser;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsBuilder29;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsBuilderBase;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewApi16;
import viewcompat.WindowInsetsWrapper;

/** Shared holder whose behaviour depends on {@code kind}; {@code delegate} is the wrapped object. */
public class CompatHolder
        implements
        n2_2,
        PresenterCallback,
        MenuCallback,
        MenuItemHoverListener,
        InsetsListener,
        ContentInfoSource,
        KeyCallback,
        LoaderCallback,
        StreamParser,
        SequenceLoader,
        CueResolver
{
    // Data
    public int kind;
    /**
     * Its runtime type is fixed by the constructor used, and every method casts it unchecked, so a
     * method called on a holder built for another purpose fails with ClassCastException.
     */
    public Object delegate;

    // Constructors.
    public CompatHolder(com.bumptech.glide.e_2 delegate) {
        // Within this class, kind is read only by toString, which special-cases 11. The other
        // values just record which constructor ran.
        this.kind = 8;
        this.delegate = delegate; }

    /**
     * The caller must pair the delegate with a kind that fits the methods it will call.
     */
    public CompatHolder (Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate; }

    /**
     * The Checks argument is not read. The store is created with the argument 5.
     */
    public CompatHolder(Checks checks) {
        this.kind = 21;
        this.delegate = new IndexedStore(5); }

    /**
     * The second parameter is not read, and any kind not listed falls through to an empty
     * ArrayDeque.
     */
    public CompatHolder(int kind, int ignored) throws XmlPullParserException {
        this.kind = kind;
        switch (kind) {
            case 9: this.delegate = new ConcurrentHashMap<>(); break;
            // Ten bytes is exactly the header size that extractId3Metadata peeks into this buffer.
            case 29: this.delegate = new ParsableBytes(10); break;
            case 12:
                // Picks the newest builder the running release supports: 30 and up, then 29,
                // otherwise the base builder.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.delegate = new InsetsBuilder30(); }
                else if (Build.VERSION.SDK_INT >= 29) {
                    this.delegate = new InsetsBuilder29(); }
                else {
                    this.delegate = new InsetsBuilderBase(); }
                break;
            case 13:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new NodeProviderWrapper(this); }
                else {
                    this.delegate = new LegacyNodeProviderWrapper(this); }
                break;
            case 23: this.delegate = new SparseArray<>(); break;
            case 24:
                try {
                    // A factory failure is rethrown unchecked, so the holder is never left with a
                    // null delegate for kind 24.
                    this.delegate = XmlPullParserFactory.newInstance(); } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e); }
                break;
            // The cue-list methods (insertSorted, getSegmentAt, getSyncPositionUs,
            // getNextPeriodStart, discardUntil, clear) cast the delegate to ArrayList and need
            // this kind.
            case 26: this.delegate = new ArrayList<>(); break;
            // removeListener removes entries while iterating. Copy-on-write iteration runs over a
            // snapshot, so those removals do not raise ConcurrentModificationException.
            case 27: this.delegate = new CopyOnWriteArrayList<>(); break;
            default: this.delegate = new ArrayDeque<>(); break;
        }
    }

    /**
     * getKeyBytes later returns these bytes unchanged, and a null array is rejected here rather
     * than at first use.
     */
    public CompatHolder(byte[] keyResponse) {
        this.kind = 20;
        this.delegate = Objects.requireNonNull(keyResponse); }

    public CompatHolder(ContentInfo info) {
        this.kind = 11;
        this.delegate = Objects.requireNonNull(info);
    }

    public CompatHolder(AudioAttrs source)
    {
        this.kind = 18;
        // Copies the three attributes every release supports before the version-gated ones are
        // added.
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(source.contentType)
                .setFlags(source.flags)
                .setUsage(source.usage);
        // Capture policy is applied only on 29 and up, and spatialization only on 32 and up. On
        // older releases those source fields are dropped.
        if (Platform.SDK_INT >= 29) {
            AudioAttrsApi29.apply(builder, source.capturePolicy); }
        if (Platform.SDK_INT >= 32) {
            AudioAttrsApi32.apply(builder, source.spatialization); }
        this.delegate = builder.build(); }

    /**
     * The code argument is ignored, and kind is set again to the 18 that this(source) already
     * assigned.
     */
    public CompatHolder(AudioAttrs source, int code) {
        this(source);
        this.kind = 18; }

    /**
     * Failing here gives a clear message at construction instead of a later failure inside the
     * helper.
     */
    public CompatHolder(TextView view) {
        this.kind = 17;
        if (view == null) {
            throw new NullPointerException("textView cannot be null"); }
        this.delegate = new TextViewHelper(view); }

    public CompatHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 14;
        // Release 25 and up gets InputContentImpl, and older releases get the base implementation
        // built with the argument 6.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new InputContentImpl(contentUri, description, linkUri); }
        else {
            this.delegate = new InputContentBaseImpl(contentUri, description, linkUri, 6); } }

    public CompatHolder(StreamPeriod period) {
        this(period, 22); }

    public CompatHolder(CodecAudioRenderer renderer) {
        this(renderer, 19); }

    // Util
    /**
     * Picks the font entry whose weight and italic flag best match the requested style.
     * Weight distance counts twice as much as an italic mismatch.
     */
    public static Object selectBest (Object[] fonts, int style, FontMatcher matcher)
    {
        // Plain or italic styles target weight 400, and any style with the BOLD bit targets 700.
        // For example, BOLD_ITALIC gives a target of 700 and italic.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;

        int bestScore = Integer.MAX_VALUE;
        Object bestFont = null;
        // matcher.kind 0 reads each entry as FontInfo and any other value reads it as
        // FontFileEntry, so the array must hold only that type.
        for (Object font : fonts) {
            int wScore;
            switch (matcher.kind) {
                case 0: wScore = ((FontInfo) font).weight; break;
                default: wScore = ((FontFileEntry) font).weight; break;
            }

            // Example with a target of 700, not italic: a 600 italic font scores 100*2+1 = 201,
            // and a 700 italic font scores 0+1 = 1, so it wins.
            int scoring = Math.abs(wScore - targetWeight) * 2;
            boolean fItalic;
            switch (matcher.kind) {
                case 0: fItalic = ((FontInfo) font).italic; break;
                default: fItalic = ((FontFileEntry) font).italic; break;
            }

            int score = scoring + (fItalic == targetItalic ? 0 : 1);
            // The strict comparison means a tie keeps the earlier entry. An empty array returns
            // null.
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score; } }
        return bestFont; }

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // An empty array returns null before any matching is tried.
        if (fonts.length < 1) {
            return null; }
        FontInfo font = findBestFontInfo(style, fonts);

        // Whether createFromStream succeeds or the open throws IOException (which yields null),
        // the finally block hands the stream to Utils.closeQuietly.
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(font.uri);
            return createFromStream(context, is); } catch (IOException e) {
            return null; } finally { Utils.closeQuietly(is); }
    }

    public Typeface createFromResources(Context context, Resources res, int resourceId, String path, int style) {
        // The resource is copied to a temp file and loaded by path. The path and style arguments
        // are not used, and the temp file is deleted in finally on every outcome.
        File tmpFile = Utils.getTempFile(context);
        if (tmpFile == null) {
            return null; }

        try {
            if (!Utils.copyResourceToFile(tmpFile, res, resourceId)) {
                return null; }
            // A RuntimeException from copying or loading yields null instead of propagating.
            return Typeface.createFromFile(tmpFile.getPath()); } catch (RuntimeException e) {
            return null; } finally { tmpFile.delete(); }
    }

    public Typeface createFromStream(Context context, InputStream is) {
        // Same temp-file route as createFromResources: copy the stream, load by path, delete in
        // finally. A failed copy or a RuntimeException returns null.
        File tmpFile = Utils.getTempFile(context);
        if (tmpFile == null) {
            return null; }

        try {
            if (!Utils.copyToFile(tmpFile, is)) {
                return null; }
            return Typeface.createFromFile(tmpFile.getPath()); } catch (RuntimeException e) {
            return null; } finally { tmpFile.delete(); }
    }

    public Typeface createFromFamily(Context context, FontFamilyEntry family, Resources res, int style) {
        // FontMatcher(1) makes selectBest read the family entries as FontFileEntry.
        FontFileEntry best = (FontFileEntry) selectBest(family.entries, style, new FontMatcher(1));
        if (best == null) {
            return null; }

        // Loading goes through the shared TypefaceHelper.impl. A loaded typeface is cached under a
        // uid built from the resource, file name and style.
        Typeface raw = TypefaceHelper.impl.createFromResources(context, res, best.resourceId, best.fileName, style);
        if (raw != null) {
            TypefaceHelper.cache.put(TypefaceHelper.createResourceUid(res, best.resourceId, best.fileName, 0, style), raw); }

        long nativePtr;
        if (raw != null) {
            try {
                // The native pointer is read by reflection and used as the key for the family map.
                // If the field is missing or inaccessible, the pointer stays 0 and nothing is
                // recorded.
                Field nativeField = Typeface.class.getDeclaredField("native_instance");
                nativeField.setAccessible(true);
                nativePtr = ((Number)nativeField.get(raw)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativePtr = 0; } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativePtr = 0; } } else {
            nativePtr = 0; }
        // The delegate must be the ConcurrentHashMap from kind 9. A zero pointer, as when loading
        // or reflection failed, is never stored.
        if (nativePtr != 0) {
            ((ConcurrentHashMap)this.delegate).put(nativePtr, family); }
        return raw;
    }

    /**
     * FontMatcher(0) makes selectBest read the array as FontInfo.
     */
    public FontInfo findBestFontInfo(int style, FontInfo[] fonts) { return (FontInfo) selectBest(fonts, style, new FontMatcher(0)); }
    public     NodeInfo getDefaultFont(int weight) { return null; }
    public     NodeInfo getFallbackFont(int weight) { return null; }

    // Standard method overrides
    @Override public final String toString() {
        // Only kind 11 gets a custom string, which wraps the delegate's own text. Every other kind
        // uses Object's default.
        switch (this.kind) {
        case 11: return "ContentInfoCompat{" + this.delegate + "}";  }
        return super.toString(); }

    // Casual implementations for different use cases.
    @Override public void y(int value) { }
    @Override public void z(int value) { }
    @Override public final boolean onMenuItemClick(MenuModel menu, MenuItem menuItem)
    {
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView)this.delegate).onMenuItemClickListener;
        if (listener != null) {
            Iterator iterator = ((CopyOnWriteArrayList) ((w3_2) listener).toolbar.menuHost.listeners).iterator();
            if (iterator.hasNext()) {
                Checks.check(iterator.next());
                throw null; } }
        return false; }
    public boolean onPerformAction(int action, int fromId4, Bundle bundle) { return false; }
    /**
     * Cancels only callbacks posted with this menu as token, which matches the token used by
     * onItemHoverEnter.
     */
    @Override public final void onItemHoverExit(MenuModel menu, MenuItem item) { ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu); }
    @Override public final void clear() { ((ArrayList) this.delegate).clear(); }
    /**
     * The parent period, not the child that became ready, is passed to the parent's callback.
     */
    @Override public final void onChildSourceReady(SequenceLoader source) { StreamPeriod parent = (StreamPeriod) this.delegate; parent.callback.onChildSourceReady(parent); }
    @Override public final void onItemHoverEnter(MenuModel menu, MenuItemModel info) {
        Handler handler = ((CascadingPopup) this.delegate).handler;
        // Passing null clears every pending callback and message on this handler, so only the most
        // recent hover enter stays scheduled.
        handler.removeCallbacksAndMessages(null);

        // Search
        int menuIdx = -1;
        // Menus are matched by identity. If the hovered menu is not among the shown menus, nothing
        // is posted.
        for (int i = 0; i < ((CascadingPopup) this.delegate).shownMenus.size(); i++) {
            if (menu == ((ShownMenu) ((CascadingPopup) this.delegate).shownMenus.get(i)).menu) {
                menuIdx = i;
                break; } }
        if (menuIdx == -1) { return; }

        // Next shown menu, if any
        ShownMenu nextNode = null;
        // nextNode stays null when the hovered menu is the last one shown.
        int nextIdx = menuIdx + 1;
        if (nextIdx < ((CascadingPopup) this.delegate).shownMenus.size()) {
            nextNode = (ShownMenu) ((CascadingPopup) this.delegate).shownMenus.get(nextIdx); }

        // Invoke
        HoverRunnable runnableCaller = new HoverRunnable(this, nextNode, info, menu, 0);
        // The menu doubles as the token, so onItemHoverExit can cancel this callback before its
        // 200 ms delay ends.
        handler.postAtTime(runnableCaller, menu, SystemClock.uptimeMillis() + 200L); }
    /**
     * Drops every cue whose start is at or before timeUs. For example, with starts [0, 5, 10] and
     * timeUs 5, the index is 2, so the first two cues are removed.
     */
    @Override public final void discardUntil(long timeUs) { int removeLength = indexOfFirstAfter(timeUs); if (removeLength > 0) { ((ArrayList) this.delegate).subList(0, removeLength).clear(); } }
    @Override public final void onMenuChanged(MenuModel menu, boolean isVisible)
    {
        // A change in a submenu closes the whole root menu before the presenter's callback hears
        // of it.
        if (menu instanceof SubMenuModel) { menu.getRootMenu().close(false); }
        PresenterCallback callback = ((ActionMenuPresenter) this.delegate).callback;
        if (callback != null) { callback.onMenuChanged(menu, isVisible); }
    }
    @Override public final byte[] createKeyRequest(ProvisionRequest request) { throw new UnsupportedOperationException(); }
    @Override public final ContentInfo getContentInfo() { return (ContentInfo) this.delegate; }
    @Override public final long getBufferedPosition()
    {
        // Takes the minimum over children that report a position, skipping Long.MIN_VALUE. For
        // example, [100, MIN, 40] gives 40. An empty array, or one where every child reports MIN,
        // gives Long.MIN_VALUE.
        long bufferedPositionUs = Long.MAX_VALUE;
        for (SequenceLoader contained: (SequenceLoader[]) this.delegate) {
            long positionUs = contained.getBufferedPosition();
            if (positionUs != Long.MIN_VALUE) { bufferedPositionUs = Math.min(bufferedPositionUs, positionUs); }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }
    @Override public final long getSyncPositionUs(long timeUs)
    {
        // Needs the list sorted by start, as insertSorted keeps it. An empty list, or a time
        // before the first start, returns the constant that the cue code treats as an open end
        // time.
        if (((ArrayList) this.delegate).isEmpty() || timeUs < ((TimedCues) ((ArrayList) this.delegate).get(0)).startTimeUs) return -9223372036854775807L;

        for (int i = 1; i < ((ArrayList) this.delegate).size(); i++) {
            long startUs = ((TimedCues) ((ArrayList) this.delegate).get(i)).startTimeUs;
            // A time exactly on a cue's start returns that start.
            if (timeUs == startUs) return startUs;
            if (timeUs < startUs) {
                TimedCues event = (TimedCues) ((ArrayList) this.delegate).get(i - 1);
                long deadEndUs = event.endTimeUs;
                // Between two starts, the earlier cue decides. If it has no end or is still
                // active, its start is returned, otherwise its end. For example, with cue [10,20)
                // and a next start of 30, time 15 gives 10 and time 25 gives 20.
                return deadEndUs == -9223372036854775807L || deadEndUs > timeUs ? event.startTimeUs : deadEndUs; } }

        // Past the last start, the same rule is applied to the final cue.
        TimedCues event = (TimedCues) Iterables.getLast((ArrayList) this.delegate);
        long deadEndUs = event.endTimeUs;
        return deadEndUs == -9223372036854775807L || timeUs < deadEndUs ? event.startTimeUs : deadEndUs; }
    @Override public final long getNextLoadPosition()
    {
        // Same minimum-over-children rule as getBufferedPosition, using each child's next load
        // position.
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceLoader contained: (SequenceLoader[]) this.delegate) {
            long positionUs = contained.getNextLoadPosition();
            if (!(positionUs == Long.MIN_VALUE)) { nextLoadPositionUs = Math.min(nextLoadPositionUs, positionUs); } }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs; }
    @Override public final boolean hasAnyPending()
    {
        // Returns true as soon as one child reports pending work.
        for (SequenceLoader loader: (SequenceLoader[]) this.delegate) {
            if (loader.hasAnyPending()) { return true; } }
        return false; }
    @Override public final boolean insertSorted(TimedCues event, long playbackPositionUs)
    {
        long eventStartUs = event.startTimeUs;
        // A cue must have a real start. The constant doubles as an open end and is rejected as a
        // start.
        Checks.checkArgument(eventStartUs != -9223372036854775807L);
        // Before looking at other cues, the event counts as playing when its span covers the
        // playback position.
        boolean isPlaying = eventStartUs <= playbackPositionUs && (event.endTimeUs == -9223372036854775807L || playbackPositionUs < event.endTimeUs);
        // Scans from the end, so appending in start order costs one comparison. The event goes
        // after the last cue whose start is at or before its own, which keeps equal starts in
        // insertion order.
        for (int i = ((ArrayList) this.delegate).size() - 1; i >= 0; i--) {
            if (eventStartUs >= ((TimedCues) ((ArrayList) this.delegate).get(i)).startTimeUs) {
                ((ArrayList) this.delegate).add(i + 1, event);
                return isPlaying; }
            // A cue that sorts after the new event and has already started by the playback
            // position hides it at the current time, so the result becomes false.
            if (((TimedCues) ((ArrayList) this.delegate).get(i)).startTimeUs <= playbackPositionUs) { isPlaying = false; } }
        ((ArrayList) this.delegate).add(0, event);
        return isPlaying; }
    @Override public final boolean isMenuItemAllowed(MenuModel menu)
    {
        // The presenter's own menu is never allowed.
        if (menu == ((ActionMenuPresenter) this.delegate).menu) { return false; }
        // Questions about other menus go to the outer callback. With no callback the answer is
        // false.
        PresenterCallback callback = ((ActionMenuPresenter) this.delegate).callback;
        return callback != null ? callback.isMenuItemAllowed(menu) : false; }
    @Override public final ImmutableList getSegmentAt(long playbackPositionUs)
    {
        // activeIndex counts the cues starting at or before the position, so the cue just before
        // it is the latest one started.
        int activeIndex = indexOfFirstAfter(playbackPositionUs);
        // No cues are active before the first start or after the last end.
        if (activeIndex == 0) {
            return ImmutableList.of(); }
        TimedCues event = (TimedCues) ((ArrayList) this.delegate).get(activeIndex - 1);
        long endUs = event.endTimeUs;
        // That latest cue has already ended, and a later cue has not started yet, so nothing is
        // shown.
        if (endUs != -9223372036854775807L && playbackPositionUs >= endUs) {
            return ImmutableList.of(); }
        return event.cues;
    }
    @Override public final long getNextPeriodStart(long playbackPositionUs)
    {
        // Long.MIN_VALUE signals that there is no next change.
        if (((ArrayList) this.delegate).isEmpty()) return Long.MIN_VALUE;
        if (playbackPositionUs < ((TimedCues) ((ArrayList) this.delegate).get(0)).startTimeUs) return ((TimedCues) ((ArrayList) this.delegate).get(0)).startTimeUs;
        for (int i = 1; i < ((ArrayList) this.delegate).size(); i++) {
            TimedCues event = (TimedCues) ((ArrayList) this.delegate).get(i);
            if (playbackPositionUs < event.startTimeUs) {
                // The previous cue's end counts only if it lies after the position and before the
                // next start. For example, with a previous cue of [0,8) and a next start of 10,
                // position 5 gives 8 and position 9 gives 10.
                long nextStartUs = ((TimedCues) ((ArrayList) this.delegate).get(i - 1)).endTimeUs;
                return nextStartUs == -9223372036854775807L
                       || nextStartUs <= playbackPositionUs
                       || nextStartUs >= event.startTimeUs ? event.startTimeUs : nextStartUs; } }
        TimedCues event = (TimedCues) Iterables.getLast((ArrayList) this.delegate);
        long nextStartUs = event.endTimeUs;
        // After the last start, the last cue's end is the only possible change left.
        if (nextStartUs == -9223372036854775807L || playbackPositionUs >= nextStartUs) return Long.MIN_VALUE; // No next period start.
        return nextStartUs; }
    @Override public final int getFlags() { return ((ContentInfo) this.delegate).getFlags(); }
    @Override public final int getSource() { return ((ContentInfo) this.delegate).getSource(); }
    @Override public final ClipData getClip() { return ((ContentInfo) this.delegate).getClip();  }
    /**
     * A seek fans out to every child at the same position.
     */
    @Override public final void seekToPosition(long positionUs) { for (SequenceLoader loader: (SequenceLoader[]) this.delegate) { loader.seekToPosition(positionUs); } }
    @Override public final WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets)
    {
        CoordinatorLayout self = ((CoordinatorLayout) this.delegate);
        // Equal insets skip all work, so repeated dispatches of the same insets do not trigger a
        // relayout.
        if (!ObjectUtils.equals(self.lastInsets, insets)) {
            self.lastInsets = insets;
            // The status bar background is drawn only when there is a top inset. Drawing stays
            // disabled only when there is neither that background nor a view background.
            self.drawStatusBarBackground = insets.getTopInset() > 0;
            self.setWillNotDraw(!self.drawStatusBarBackground && self.getBackground() == null);

            InsetsImpl internalInsets = insets.impl;
            if (!(internalInsets.isConsumed())) {
                for (int i = 0, count = self.getChildCount(); i < count; i++) {
                    View child = self.getChildAt(i);
                    if (ViewApi16.fitsSystemWindows(child)
                            && ((ChildParams) child.getLayoutParams()).behavior != null
                            && internalInsets.isConsumed()) { break; } }
            }
            // The view is laid out again after new insets so children can use them.
            self.requestLayout(); }
        return insets; }
    @Override public final void forwardMenuEvent(MenuModel menu) { MenuCallback listener = ((ActionMenuView) this.delegate).menuBuilderCallback; if (listener != null) { listener.forwardMenuEvent(menu); } }
    /**
     * The uuid and request are ignored, and the constructor's bytes are returned as is.
     */
    @Override public final byte[] getKeyBytes(UUID uuid, KeyRequest request) { return (byte[]) this.delegate; }
    public final void onAudioSinkError(Exception error)
    {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioRendererEventListener.EventDispatcher dispatcher = ((CodecAudioRenderer) this.delegate).eventDispatcher;
        // The error is always logged. It reaches listeners only when the dispatcher has a handler.
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(dispatcher, error, 1)); } }
    public final void onWrapperPrepared()
    {
        StreamPeriod period = (StreamPeriod) this.delegate;
        // Each prepared wrapper decrements the count, and only the call that brings it to zero or
        // below builds the tracks. For example, with three wrappers the first two calls return
        // here.
        if (--period.pendingPrepareCount > 0) { return; }

        // Collect the track groups of every prepared wrapper into one array.
        int totalTrackGroups = 0;
        // The first pass only sizes the array. The second pass fills it in wrapper order.
        for (SampleStreamWrapper wrapper: period.sampleWrappers) {
            wrapper.assertPrepared();
            totalTrackGroups += wrapper.trackGroups.length; }
        MediaTrackGroup[] trackGroupArray = new MediaTrackGroup[totalTrackGroups];
        int trackGroupIndex = 0;
        for (SampleStreamWrapper wrapper: ((StreamPeriod) this.delegate).sampleWrappers) {
            wrapper.assertPrepared();
            int wrapperTrackGroupCount = wrapper.trackGroups.length;
            for (int j = 0; j < wrapperTrackGroupCount; j++) {
                wrapper.assertPrepared();
                trackGroupArray[trackGroupIndex] = wrapper.trackGroups.get(j);
                trackGroupIndex++; } }
        ((StreamPeriod) this.delegate).trackGroups = new TrackGroups(trackGroupArray);
        StreamPeriod prepared = (StreamPeriod) this.delegate;
        prepared.callback.onPrepared(prepared); }
    public final void removeListener(EventListener listener)
    {
        // Matches by identity and removes every matching entry, duplicates included. The released
        // flag is set before removal.
        for (ListenerEntry entry: (CopyOnWriteArrayList<ListenerEntry>) this.delegate) {
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) this.delegate).remove(entry); } } }
    public final TagMetadata extractId3Metadata(PeekableInput input, FrameFilter output) throws IOException
    {
        TagMetadata metadata = null;
        int totalConsumed = 0;
        while (true) {
            try{
                // A short read at the header means there are no more tags, and it ends the scan
                // rather than failing.
                input.peekFully(((ParsableBytes) this.delegate).data, 0, 10);
            } catch (EOFException e) {
                break; }

            ((ParsableBytes) this.delegate).setPosition(0);
            // "ID3" tag header
            if (((ParsableBytes) this.delegate).readUnsignedInt24() != 4801587) { break; }
            ((ParsableBytes) this.delegate).skipBytes(3);
            // Each synchsafe byte carries 7 bits. For example, the bytes 00 00 02 01 give 2*128+1
            // = 257, so totalSize is 267.
            int tagSize = ((ParsableBytes) this.delegate).readSynchSafeInt();
            int totalSize = tagSize + 10;
            // Only the first tag is decoded. Any later tags are stepped over by advancing the peek
            // position.
            if (metadata == null) {
                byte[] id3Data = new byte[totalSize];
                System.arraycopy(((ParsableBytes) this.delegate).data, 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, tagSize);
                metadata = new TagDecoder(output).decode(totalSize, id3Data); }
            else { input.advancePeekPosition(tagSize); }
            totalConsumed += totalSize;
        }

        // Rewinds peeking and then moves past every tag found, so the caller's peek position ends
        // just after the ID3 data.
        input.resetPeekPosition();
        input.advancePeekPosition(totalConsumed);
        return metadata; }
    /**
     * Linear scan that returns the count of cues starting at or before timeUs. For example, with
     * starts [0, 5, 10], timeUs 7 gives 2 and timeUs 20 gives 3.
     */
    public final int indexOfFirstAfter(long timeUs)
    {
        for (int i = 0; i < ((ArrayList) this.delegate).size(); i++) {
            if (timeUs < ((TimedCues) ((ArrayList) this.delegate).get(i)).startTimeUs) { return i; } }
        return ((ArrayList) this.delegate).size();
    }
    @Override public final boolean continueLoading(LoadingInfo loadingInfo)
    {
        boolean madeProgress = false;
        while (true) {
            // Each round recomputes the minimum, so children that have caught up take part in the
            // next round.
            long nextLoadPositionUs = getNextLoadPosition();
            if (nextLoadPositionUs == Long.MIN_VALUE) { return madeProgress; }

            boolean progressThisRound = false;
            for (SequenceLoader contained: (SequenceLoader[]) this.delegate) {
                long behind = contained.getNextLoadPosition();
                // A child also loads if it sits at or behind playback, even when it is not at the
                // overall minimum.
                boolean loading = behind != Long.MIN_VALUE && behind <= loadingInfo.playbackPositionUs;
                if (behind == nextLoadPositionUs || loading) {
                    progressThisRound |= contained.continueLoading(loadingInfo); } }
            madeProgress |= progressThisRound;
            // Stops when every child is finished or a whole round made no progress, which prevents
            // looping forever.
            if (!progressThisRound) { return madeProgress; } }
    }
    @Override public final Object parseXmlFromUri(Uri uri, SourceInputStream uriStream) throws IOException
    {
        try {
            // A new parser is made for each call, and the null encoding lets the parser detect the
            // encoding itself.
            XmlPullParser parser = ((XmlPullParserFactory) this.delegate).newPullParser();
            parser.setInput(uriStream, null);
            return new ManifestXmlParser(uri.toString()).parse(parser); } catch (XmlPullParserException e) {
            // XML syntax errors become a malformed-manifest error, while IOException from the
            // stream passes through.
            throw ContentParseException.malformedManifest(null, e); }
    }
}
