/*
 * Robolectric tests for the media-side behaviour of CompatHolder, whose constructor argument
 * (often an int kind) decides what it wraps in delegate. They cover a sorted timeline of cue
 * groups, a composite over several SequenceLoaders, a period that waits for two wrappers, ID3
 * peeking, XML manifest parsing, a fixed DRM key response, building audio attributes, audio sink
 * error dispatch and listener removal. The helpers build cue groups, fake loaders and raw ID3
 * bytes, so each behaviour is checked only through the holder's public methods.
 */
package app.compat;

import static android.media.AudioAttributes.*;
import static org.junit.Assert.*;

import android.media.AudioAttributes;
import android.net.Uri;
import android.os.*;
import com.google.common.collect.ImmutableList;
import androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher;
import audio.CodecAudioRenderer;
import datasource.SourceInputStream;
import drm.*;
import events.EventListener;
import extractor.PeekableInput;
import java.io.*;
import java.util.*;
import manifest.StreamManifest;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.xmlpull.v1.XmlPullParserException;
import playback.LoadingInfo;
import source.*;
import streaming.*;
import text.TimedCues;
import upstream.ListenerEntry;

@RunWith(RobolectricTestRunner.class)
public class CompatHolderMediaTest {
    /**
     * U is one above Long.MIN_VALUE. The asserts use it for an open end and for "no sync
     * position". MIN is what the holder returns for "no next period", "nothing buffered" and
     * "nothing left to load".
     */
    static final long U = -9223372036854775807L, MIN = Long.MIN_VALUE;

    /**
     * A cue group covering [s, e) with a one-element cue list holding s; an end of 10 is already
     * outside, as the probe at 10 shows.
     */
    static TimedCues c(long s, long e) { return new TimedCues(ImmutableList.of(s), s, e); }

    /**
     * Builds a kind-26 holder and inserts each group with position 0.
     */
    static CompatHolder cues(TimedCues... cs) throws Exception {
        var h = new CompatHolder(26, 0);
        for (TimedCues t : cs) h.insertSorted(t, 0);
        return h;
    }

    // pending work loads in one call
    static class L implements SequenceLoader {
        /**
         * n is the next load position, b the buffered position, seek the last seek target and p
         * the pending flag; calls counts continueLoading.
         */
        long n, b, seek; boolean p; int calls;
        L(long n, long b) { this.n = n; this.b = b; }
        public long getBufferedPosition() { return b; }
        public long getNextLoadPosition() { return n; }
        /**
         * Every call is counted; pending work is used up in that one call, which moves the next
         * load position to MIN and reports progress.
         */
        public boolean continueLoading(LoadingInfo i) { calls++; if (!p) return false; n = MIN; p = false; return true; }
        public boolean hasAnyPending() { return p; }
        public void seekToPosition(long u) { seek = u; }
    }

    static byte[] cat(byte[]... parts) {
        var o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }

    /**
     * Builds an ID3 tag: "ID3", version 4, revision 0, no flags, and a four-byte synchsafe size of
     * which only the last two 7-bit bytes are used. The body is then zero-padded to 10 + size
     * bytes. For example, 1000 is written as 7 and 104 (7 * 128 + 104); sizes must stay below
     * 16384.
     */
    static byte[] id3(int size, byte[] frames) {
        return Arrays.copyOf(cat("ID3".getBytes(), new byte[] {4, 0, 0, 0, 0, (byte) (size >> 7), (byte) (size & 127)}, frames), 10 + size);
    }

    /**
     * A frame: a four-character id, a four-byte size whose last byte is the data length (so the
     * data must be under 128 bytes), flag bytes 0 and 1, then the data.
     */
    static byte[] frame(String id, String d) { return cat(id.getBytes(), new byte[] {0, 0, 0, (byte) d.length(), 0, 1}, d.getBytes()); }

    static SourceInputStream xml(String s) { return new SourceInputStream(new ByteArrayInputStream(s.getBytes())); }

    @Test public void cueTimeline() throws Exception {
        var h = new CompatHolder(26, 0);
        // An empty timeline has no sync position (U) and no next period (MIN).
        assertEquals(U, h.getSyncPositionUs(5));
        assertEquals(MIN, h.getNextPeriodStart(5));
        TimedCues a = c(0, 10), b = c(20, 30), o = c(40, U);
        // Adding b (20 to 30) leaves position 5 empty and returns false; adding a (0 to 10) puts
        // a's cues at 5 and returns true, so the result tracks whether the cues at the given
        // position changed.
        assertFalse(h.insertSorted(b, 5));
        assertTrue(h.insertSorted(a, 5));
        // A group that starts at U is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> h.insertSorted(c(U, 0), 0));
        var e = ImmutableList.of();
        // Probes: before 0 nothing; at 5 a; at 10 and in the gap up to 20 nothing; at 20 and 25 b;
        // past 30 nothing. Next period is the first boundary strictly after the position, e.g. 20
        // gives 30, or MIN after the last one. Sync is the latest boundary at or before the
        // position, e.g. 25 gives 20, or U before the first one.
        long[] at = {-1, 5, 10, 20, 25, 35};
        Object[] seg = {e, a.cues, e, b.cues, b.cues, e};
        long[] next = {0, 10, 20, 30, 30, MIN}, sync = {U, 0, 10, 20, 20, 30};
        for (int i = 0; i < at.length; i++) {
            assertSame(seg[i], h.getSegmentAt(at[i]));
            assertEquals(next[i], h.getNextPeriodStart(at[i]));
            assertEquals(sync[i], h.getSyncPositionUs(at[i]));
        }
        // The open-ended group o covers everything from 40 on: at 100 its cues hold, there is no
        // later boundary, and sync falls on its start 40.
        h.insertSorted(o, 0);
        assertSame(o.cues, h.getSegmentAt(100));
        assertEquals(MIN, h.getNextPeriodStart(100));
        assertEquals(40, h.getSyncPositionUs(100));
        // Groups sort by start and keep insertion order on ties. w (start 0) goes first even
        // though x covers 15, so false is returned; y goes after x, which also starts at 10.
        TimedCues x = c(10, 20), w = c(0, 50), y = c(10, 15);
        var g = cues(x);
        assertFalse(g.insertSorted(w, 15));
        g.insertSorted(y, 0);
        assertEquals(List.of(w, x, y), g.delegate);
        TimedCues k = c(10, 11);
        var d = cues(c(0, 1), c(5, 6), k);
        // Discarding until 5 removes both groups that start at or before 5, including c(5, 6),
        // which still runs past 5, and keeps only k.
        d.discardUntil(5);
        assertEquals(List.of(k), d.delegate);
        d.clear();
        assertEquals(List.of(), d.delegate);
    }

    @Test public void compositeLoader() {
        L x = new L(10, 100), y = new L(15, MIN), z = new L(30, 40);
        var h = new CompatHolder(new SequenceLoader[] {x, y, z}, 3);
        // Buffered is the lowest value other than MIN: y's MIN is skipped, and min(100, 40) = 40.
        // An empty loader array gives MIN.
        assertEquals(40, h.getBufferedPosition());
        // Next load position is the lowest over all loaders: min(10, 15, 30) = 10.
        assertEquals(10, h.getNextLoadPosition());
        assertFalse(h.hasAnyPending());
        // At position 20, x (next 10) and y (next 15) are asked once each and z (next 30) is not;
        // nothing is pending, so the result is false.
        assertFalse(h.continueLoading(new LoadingInfo(20)));
        assertArrayEquals(new int[] {1, 1, 0}, new int[] {x.calls, y.calls, z.calls});
        x.p = y.p = z.p = true;
        assertTrue(h.hasAnyPending());
        // With everything pending, each loader is called exactly once more and uses up its work,
        // moving to MIN, so afterwards the composite reports MIN and nothing pending.
        assertTrue(h.continueLoading(new LoadingInfo(0)));
        assertArrayEquals(new int[] {2, 2, 1}, new int[] {x.calls, y.calls, z.calls});
        assertEquals(MIN, h.getNextLoadPosition());
        assertFalse(h.hasAnyPending());
        // A seek goes unchanged to every loader.
        h.seekToPosition(7);
        assertArrayEquals(new long[] {7, 7, 7}, new long[] {x.seek, y.seek, z.seek});
        assertEquals(MIN, new CompatHolder(new SequenceLoader[0], 3).getBufferedPosition());
    }

    @Test public void periodPreparation() {
        var g = new MediaTrackGroup[4];
        for (int i = 0; i < 4; i++) g[i] = new MediaTrackGroup("");
        // w holds three of the four groups; the second wrapper, passed to the period, holds g[3].
        var w = new SampleStreamWrapper(new TrackGroups(g[0], g[1], g[2]));
        var got = new ArrayList<Object>();
        var cb = new StreamPeriod.Callback() {
            public void onPrepared(StreamPeriod s) { got.add("prep"); got.add(s); }
            public void onChildSourceReady(StreamPeriod s) { got.add("ready"); got.add(s); }
        };
        var p = new StreamPeriod(cb, w, new SampleStreamWrapper(new TrackGroups(g[3])));
        var h = new CompatHolder(p);
        // The period waits for both wrappers: after the first onWrapperPrepared the track groups
        // stay null and no callback fires.
        h.onWrapperPrepared();
        assertNull(p.trackGroups);
        assertEquals(List.of(), got);
        h.onWrapperPrepared();
        // The second call merges all four groups in wrapper order, w's three first.
        assertEquals(4, p.trackGroups.length);
        for (int i = 0; i < 4; i++) assertSame(g[i], p.trackGroups.get(i));
        h.onChildSourceReady(w);
        // Both the prepared callback and the child-ready callback report the period itself, in
        // that order.
        assertEquals(List.of("prep", p, "ready", p), got);
        var bad = new CompatHolder(new StreamPeriod(cb, new SampleStreamWrapper(null)));
        // A period whose only wrapper has null track groups throws IllegalStateException during
        // preparation.
        assertThrows(IllegalStateException.class, bad::onWrapperPrepared);
    }

    @Test public void id3Peeking() throws Exception {
        // The data is a 1010-byte tag (10-byte header plus 1000) holding TIT2 and PRIV, then an
        // empty 30-byte tag (10 plus 20), then two stray bytes.
        byte[] data = cat(id3(1000, cat(frame("TIT2", "abc"), frame("PRIV", "xy"))), id3(20, new byte[0]), "ab".getBytes());
        var in = new PeekableInput(data);
        var h = new CompatHolder(29, 0);
        var m = h.extractId3Metadata(in, id -> id.startsWith("T"));
        // Peeking walks over both tags: 1010 + 30 = 1040, stopping at the stray bytes.
        assertEquals(1040, in.peekPosition);
        // The filter keeps only ids starting with T, so PRIV is dropped; the kept frame retains
        // flags 1 and its data.
        assertEquals(1, m.frames.size());
        var f = m.frames.get(0);
        assertEquals("TIT2 1 abc", f.id + " " + f.flags + " " + new String(f.data));
        var none = new PeekableInput("no tag here".getBytes());
        // Without an ID3 header the result is null and the peek position stays at 0.
        assertNull(h.extractId3Metadata(none, id -> true));
        assertEquals(0, none.peekPosition);
        var cut = new PeekableInput(Arrays.copyOf(data, 500));
        // A tag that declares 1000 bytes but is cut at 500 throws EOFException instead of
        // returning part of the metadata.
        assertThrows(EOFException.class, () -> h.extractId3Metadata(cut, id -> true));
    }

    @Test public void manifestParsing() throws Exception {
        var h = new CompatHolder(24, 0);
        var u = Uri.parse("http://h/m");
        // The root's attributes become a map, and each S element's attributes become one entry of
        // streams; the nested X element is not listed.
        var m = (StreamManifest) h.parseXmlFromUri(u, xml("<M d=\"9\"><S t=\"v\" q=\"7\"><X/></S><S t=\"a\"/></M>"));
        assertEquals(Map.of("d", "9"), m.attributes);
        assertEquals(List.of(Map.of("t", "v", "q", "7"), Map.of("t", "a")), m.streams);
        // Malformed XML (an S element left open) comes out as ContentParseException, with the
        // XmlPullParserException as its cause.
        var e = assertThrows(ContentParseException.class, () -> h.parseXmlFromUri(u, xml("<M><S></M>")));
        assertTrue(e.getCause() instanceof XmlPullParserException);
    }

    @Test public void localKeyResponse() {
        byte[] r = {1, 2};
        var h = new CompatHolder(r);
        // The bytes given at construction are returned as the same array for any scheme id and
        // request; a provisioning request throws UnsupportedOperationException.
        assertSame(r, h.getKeyBytes(UUID.randomUUID(), new KeyRequest()));
        assertThrows(UnsupportedOperationException.class, () -> h.createKeyRequest(new ProvisionRequest()));
    }

    @Test public void audioAttributes() {
        var s = new AudioAttrs();
        s.contentType = CONTENT_TYPE_MUSIC;
        s.usage = USAGE_ALARM;
        s.flags = FLAG_HW_AV_SYNC;
        s.capturePolicy = ALLOW_CAPTURE_BY_SYSTEM;
        s.spatialization = SPATIALIZATION_BEHAVIOR_NEVER;
        // Building from AudioAttrs yields a framework AudioAttributes that carries each field
        // over; of the flags, only the HW A/V sync bit is compared.
        var a = (AudioAttributes) new CompatHolder(s).delegate;
        assertArrayEquals(new int[] {s.contentType, s.usage, s.flags, s.capturePolicy, s.spatialization}, new int[] {a.getContentType(),
                a.getUsage(), a.getFlags() & FLAG_HW_AV_SYNC, a.getAllowedCapturePolicy(), a.getSpatializationBehavior()});
    }

    @Test public void audioSinkError() {
        var got = new ArrayList<Exception>();
        var e = new Exception();
        // With a null handler the error never reaches the listener; with a main-looper handler it
        // is queued, so nothing arrives until the looper idles.
        new CompatHolder(new CodecAudioRenderer(new EventDispatcher(null, got::add))).onAudioSinkError(e);
        new CompatHolder(new CodecAudioRenderer(new EventDispatcher(new Handler(Looper.getMainLooper()), got::add))).onAudioSinkError(e);
        assertEquals(List.of(), got);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(e), got);
        // Each call logs once under that tag, and the second entry carries the exception.
        var logs = ShadowLog.getLogsForTag("MediaCodecAudioRenderer");
        assertEquals(2, logs.size());
        assertSame(e, logs.get(1).throwable);
    }

    @Test public void listenerRemoval() throws Exception {
        EventListener a = new EventListener() {}, b = new EventListener() {};
        ListenerEntry e1 = new ListenerEntry(a), e2 = new ListenerEntry(b), e3 = new ListenerEntry(a);
        // Kind 27's delegate is the list the listener entries are kept in.
        var h = new CompatHolder(27, 0);
        ((List) h.delegate).addAll(List.of(e1, e2, e3));
        // Removing a drops every entry that wraps it (e1 and e3) and marks those entries released;
        // b's entry stays and is not released.
        h.removeListener(a);
        assertEquals(List.of(e2), h.delegate);
        assertTrue(e1.released && e3.released);
        assertFalse(e2.released);
    }
}
