/*
 * Checks CommonUtils under Robolectric, so its Android calls (permissions, connectivity, the cache
 * directory, the main-thread check) run against shadowed framework objects rather than a device.
 * Each test builds its own fixtures and shares no state with the others. Exact return values and
 * exception messages are pinned, so changing a helper's wording or arithmetic breaks a test here.
 * Private builders assemble MP4 box bytes and text items, and expect turns a thrown exception into
 * a return value so its message can be compared.
 */
package app.util;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.media3.extractor.ExtractorInput;


import app.common.CancellableContinuationImpl;
import app.common.CompletedContinuation;
import app.common.DispatchedCoroutine;
import app.common.Job;
import app.common.StandaloneCoroutine;
import app.common.UndispatchedCoroutine;
import b9.DispatcherHolder;
import ee.DispatchedContinuation;
import ee.ScopedCoroutine;
import fd.MapBuilder;
import fd.SetBuilder;
import hd.ContinuationInterceptor;
import hd.CoroutineContext;
import hd.EmptyCoroutineContext;
import ih.CoreUtils;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.time.DurationUnit;
import le.TextItem;
import me.Surface;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import q5.Resource;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /**
     * Runs r and returns the throwable when it is an instance of type, so callers can assert on
     * its message. Any other throwable is wrapped in an AssertionError with the original as cause.
     * Finishing without throwing is also an AssertionError.
     */
    private static <T> T expect(Class<T> type, Runnable r) {
        try {
            r.run();
        } catch (Throwable t) {
            if (type.isInstance(t)) return type.cast(t);
            throw new AssertionError("unexpected " + t, t);
        }
        throw new AssertionError("expected " + type.getSimpleName());
    }

    @Test
    public void collectionHelpers() {
        // last must work on a List and on a plain insertion-ordered set alike, and must throw
        // NoSuchElementException on an empty collection rather than return null.
        assertEquals("c", CommonUtils.last(Arrays.asList("a", "b", "c")));
        assertEquals("z", CommonUtils.last(new LinkedHashSet<>(Arrays.asList("y", "z"))));
        expect(NoSuchElementException.class, () -> CommonUtils.last(Collections.emptyList()));

        // Both matches of "b" are removed, not just the first, and the boolean reports whether
        // anything changed. The LinkedList case shows the same contract on a list without fast
        // random access.
        List<Object> list = new ArrayList<>(Arrays.asList("a", "b", "c", "b"));
        assertTrue(CommonUtils.removeAllMatching(list, "b"::equals));
        assertEquals(Arrays.asList("a", "c"), list);
        assertFalse(CommonUtils.removeAllMatching(list, "x"::equals));
        List<Object> linked = new LinkedList<>(Arrays.asList(1, 2, 3));
        assertTrue(CommonUtils.removeAllMatching(linked, o -> (Integer) o > 1));
        assertEquals(Collections.singletonList(1), linked);

        MapBuilder<String, Integer> map = new MapBuilder<>();
        map.put("a", 1);
        // toReadOnlyMap returns the builder itself, now frozen, rather than a copy. After that
        // even put on the original reference throws. An empty builder is swapped for the shared
        // EMPTY instance.
        Map<String, Integer> readOnly = CommonUtils.toReadOnlyMap(map);
        assertSame(map, readOnly);
        expect(UnsupportedOperationException.class, () -> map.put("b", 2));
        assertSame(MapBuilder.EMPTY, CommonUtils.toReadOnlyMap(new MapBuilder<String, Integer>()));
        SetBuilder<String> set = new SetBuilder<>();
        set.add("a");
        assertSame(set, CommonUtils.toReadOnlySet(set));
        expect(UnsupportedOperationException.class, () -> set.add("b"));
        assertSame(SetBuilder.EMPTY, CommonUtils.toReadOnlySet(new SetBuilder<String>()));
        // Every mutation path must be closed, including those that go through the key, value and
        // entry views, entry setValue and iterator remove. One missed path would let callers
        // change a map or set that was handed out as read-only.
        for (Runnable change : Arrays.<Runnable>asList(() -> map.putAll(Collections.singletonMap("c", 3)),
                () -> map.putIfAbsent("c", 3), () -> map.compute("a", (k, v) -> 2), () -> map.merge("a", 2, Integer::sum),
                () -> map.keySet().remove("a"), () -> map.values().remove(1), () -> map.entrySet().clear(),
                () -> map.entrySet().iterator().next().setValue(2), () -> set.remove("a"), () -> set.clear(), () -> {
                    Iterator<String> i = set.iterator();
                    i.next();
                    i.remove();
                })) {
            expect(UnsupportedOperationException.class, change);
        }
        // The failed attempts leave the contents exactly as they were before freezing.
        assertEquals(Collections.singletonMap("a", 1), map);
        assertEquals(Collections.singleton("a"), set);
        // A builder that was never frozen still lets its views write through, so the freeze is
        // what closes them.
        MapBuilder<String, Integer> open = new MapBuilder<>();
        open.put("a", 1);
        open.keySet().remove("a");
        assertTrue(open.isEmpty());

        assertEquals("d", CommonUtils.firstOrDefault(Collections.emptyList(), "d"));
        assertEquals("a", CommonUtils.firstOrDefault(Arrays.asList("a", "b"), "d"));
        // singletonSet accepts null as its one element rather than rejecting it.
        assertEquals(Collections.singleton(null), CommonUtils.singletonSet(null));
        Map<String, Integer> two = new LinkedHashMap<>();
        two.put("a", 1);
        two.put("b", 2);
        // With two entries only the first in iteration order is kept, here a=1 from the
        // LinkedHashMap. An empty map throws.
        assertEquals(Collections.singletonMap("a", 1), CommonUtils.toSingletonMap(two));
        expect(NoSuchElementException.class, () -> CommonUtils.toSingletonMap(Collections.emptyMap()));
        Iterator<Object> it = CommonUtils.arrayIterator(new Object[] { "x" });
        assertEquals("x", it.next());
        assertFalse(it.hasNext());

        // Worked values for mapCapacity. A negative size comes back unchanged (-1). Sizes below 3
        // get one added (2 becomes 3). Larger sizes are divided by 0.75 and get one added (6 /
        // 0.75 + 1 = 9). At 1 << 30 the result saturates to Integer.MAX_VALUE.
        assertEquals(-1, CommonUtils.mapCapacity(-1));
        assertEquals(3, CommonUtils.mapCapacity(2));
        assertEquals(9, CommonUtils.mapCapacity(6));
        assertEquals(Integer.MAX_VALUE, CommonUtils.mapCapacity(1 << 30));

        // The accumulator grows in stages. Null plus "a" gives the element itself, two elements
        // become a list, and a further element is appended to that same list in place, which is
        // why assertSame holds.
        assertEquals("a", CommonUtils.addToAccumulator(null, "a"));
        Object acc = CommonUtils.addToAccumulator("a", "b");
        assertEquals(Arrays.asList("a", "b"), acc);
        assertSame(acc, CommonUtils.addToAccumulator(acc, "c"));
        assertEquals(Arrays.asList("a", "b", "c"), acc);
    }

    @Test
    public void preconditionMessages() {
        // The messages put the offending values in parentheses, and zero-based indices must be
        // strictly below size. A negative size is reported as an IllegalArgumentException before
        // the index is looked at.
        assertEquals("index (2) must be less than size (2)",
            expect(IndexOutOfBoundsException.class, () -> CommonUtils.checkElementIndex(2, 2)).getMessage());
        assertEquals("index (-1) must not be negative",
            expect(IndexOutOfBoundsException.class, () -> CommonUtils.checkElementIndex(-1, 2)).getMessage());
        assertEquals("negative size: -1",
            expect(IllegalArgumentException.class, () -> CommonUtils.checkElementIndex(1, -1)).getMessage());
        assertEquals("end index (1) must not be less than start index (2)",
            expect(IndexOutOfBoundsException.class, () -> CommonUtils.checkFromToIndex(2, 1, 5)).getMessage());
        assertEquals("start index (-1) must not be negative",
            expect(IndexOutOfBoundsException.class, () -> CommonUtils.checkFromToIndex(-1, 2, 5)).getMessage());
        assertEquals("end index (6) must not be greater than size (5)",
            expect(IndexOutOfBoundsException.class, () -> CommonUtils.checkFromToIndex(0, 6, 5)).getMessage());
        // Unlike checkElementIndex, checkIndex accepts an index equal to size (3 of 3) and returns
        // it, so it suits insertion positions.
        assertEquals(3, CommonUtils.checkIndex(3, 3));
        assertEquals("index (4) must not be greater than size (3)",
            expect(IndexOutOfBoundsException.class, () -> CommonUtils.checkIndex(4, 3)).getMessage());
        assertEquals("radix 37 was not in valid range 2..36",
            expect(IllegalArgumentException.class, () -> CommonUtils.checkRadix(37)).getMessage());
        // checkedCast narrows to a byte. 255 is accepted and reads back as -1, while 256 is
        // rejected with its value in the message.
        assertEquals(-1, CommonUtils.checkedCast(255));
        assertEquals("out of range: 256",
            expect(IllegalArgumentException.class, () -> CommonUtils.checkedCast(256)).getMessage());
        assertEquals("null key in entry: null=1",
            expect(NullPointerException.class, () -> CommonUtils.checkNotNullEntry(null, 1)).getMessage());
        assertEquals("null value in entry: k=null",
            expect(NullPointerException.class, () -> CommonUtils.checkNotNullEntry("k", null)).getMessage());
        assertEquals("n (-1) must be >= 0",
            expect(IllegalArgumentException.class, () -> CommonUtils.checkNonNegative("n", -1)).getMessage());
        assertEquals("w cannot be negative but was: -2",
            expect(IllegalArgumentException.class, () -> CommonUtils.checkNonNegativeInt(-2, "w")).getMessage());
        assertEquals("mode was UNNECESSARY, but rounding was necessary",
            expect(ArithmeticException.class, () -> CommonUtils.checkRounding(false)).getMessage());
        assertEquals("m", expect(IllegalStateException.class, () -> CommonUtils.checkStateWithMessage(false, "m")).getMessage());
        // Passes because Robolectric runs the test on its main looper thread.
        CommonUtils.checkMainThread();
    }

    @Test
    public void rangesAndProgressions() {
        // Worked progressions. 0 up to 10 by 3 visits 0, 3, 6, 9. 10 down to 0 by -3 visits 10, 7,
        // 4, 1. -10 up to -5 by 3 stops at -7. A zero step is rejected before any arithmetic.
        assertEquals(9, CommonUtils.getProgressionLastElement(0, 10, 3));
        assertEquals(1, CommonUtils.getProgressionLastElement(10, 0, -3));
        assertEquals(-7, CommonUtils.getProgressionLastElement(-10, -5, 3));
        assertEquals("Step is zero.", expect(IllegalArgumentException.class,
            () -> CommonUtils.getProgressionLastElement(0, 1, 0)).getMessage());
        // step takes a positive magnitude and keeps the progression's direction, so the result has
        // step -3. The last element is recomputed as 10, 7, 4, 1.
        IntProgression down = CommonUtils.step(IntProgression.Companion.fromClosedRange(10, 1, -1), 3);
        assertEquals(10, down.getFirst());
        assertEquals(1, down.getLast());
        assertEquals(-3, down.getStep());
        assertEquals("Step must be positive, was: 0.", expect(IllegalArgumentException.class,
            () -> CommonUtils.step(down, 0)).getMessage());
        // rangeUntil excludes its end, so 0 until 3 ends at 2. An end of Integer.MIN_VALUE gives
        // the shared empty range, since end minus one would wrap around.
        assertEquals(2, CommonUtils.rangeUntil(0, 3).getLast());
        assertSame(IntRange.Companion.getEMPTY(), CommonUtils.rangeUntil(0, Integer.MIN_VALUE));
    }

    @Test
    public void packedDurations() {
        // Durations are packed with the unit flag in the low bit, so nanosecond values appear
        // doubled. 5 s is 5e9 ns, stored as 1e10. 3 ms is 3e6 ns, stored as 6e6. 2 min is 1.2e11
        // ns, stored as 2.4e11.
        assertEquals(10_000_000_000L, CommonUtils.toDuration(5L, DurationUnit.SECONDS));
        assertEquals(6_000_000L, CommonUtils.toDuration(3, DurationUnit.MILLISECONDS));
        assertEquals(240_000_000_000L, CommonUtils.toDuration(2, DurationUnit.MINUTES));
        // Past the nanosecond range the value is kept in milliseconds with the low bit set.
        assertEquals(2_000_000_000_000_000_001L, CommonUtils.toDuration(1_000_000_000_000_000L, DurationUnit.SECONDS) - 0);
        // An overflowing input saturates to Long.MAX_VALUE, the infinite duration. Clamping
        // Long.MIN_VALUE gives -(2^62 - 1), the most negative value the millisecond form can hold.
        assertEquals(Long.MAX_VALUE, CommonUtils.toDuration(Long.MAX_VALUE, DurationUnit.DAYS));
        assertEquals(-4611686018427387903L, CommonUtils.clampDuration(Long.MIN_VALUE));
        assertEquals(5_000_000L, CommonUtils.millisToNanos(5));
        // positiveModulo(-7, 3) moves the Java remainder -1 into range by adding 3, giving 2.
        assertEquals(2L, CommonUtils.positiveModulo(-7, 3));
    }

    /**
     * Builds a context that holds only the one key/value pair, so each case differs from the empty
     * caller context in exactly one element.
     */
    private static CoroutineContext with(Object key, Object value) {
        return EmptyCoroutineContext.INSTANCE.plus(key, value);
    }

    @Test
    public void coroutineHelpers() {
        StandaloneCoroutine caller = new StandaloneCoroutine(EmptyCoroutineContext.INSTANCE, true);
        // A plain coroutine as caller yields a fresh continuation with resume mode 1. Only the
        // dispatched wrapper below is eligible for reuse.
        assertEquals(1, CommonUtils.acquireContinuation(caller).resumeMode);

        // The first acquisition through a DispatchedContinuation creates a continuation with mode
        // 2 and leaves the claimed marker in the reusable slot.
        DispatchedContinuation<Object> dispatched = new DispatchedContinuation<>(DispatcherHolder.instance, caller);
        CancellableContinuationImpl<Object> fresh = CommonUtils.acquireContinuation(dispatched);
        assertEquals(2, fresh.resumeMode);
        assertSame(CoreUtils.REUSABLE_CLAIMED, DispatchedContinuation.REUSABLE_CONTINUATION.get(dispatched));
        // A continuation parked with a normal completed state is handed back and reset to the
        // active state. One completed with a cancellation cause is replaced, and its parent handle
        // is cleared. Any other slot content fails with an IllegalStateException naming it.
        CancellableContinuationImpl.STATE.set(fresh, new CompletedContinuation("done", null));
        DispatchedContinuation.REUSABLE_CONTINUATION.set(dispatched, fresh);
        assertSame(fresh, CommonUtils.acquireContinuation(dispatched));
        assertSame(app.common.ActiveState.INSTANCE, CancellableContinuationImpl.STATE.get(fresh));
        CancellableContinuationImpl.STATE.set(fresh, new CompletedContinuation(null, new CancellationException()));
        DispatchedContinuation.REUSABLE_CONTINUATION.set(dispatched, fresh);
        assertNotSame(fresh, CommonUtils.acquireContinuation(dispatched));
        assertNull(fresh.parentHandle);
        DispatchedContinuation.REUSABLE_CONTINUATION.set(dispatched, "junk");
        assertEquals("Inconsistent state junk",
            expect(IllegalStateException.class, () -> CommonUtils.acquireContinuation(dispatched)).getMessage());

        StandaloneCoroutine scope = new StandaloneCoroutine(with(ContinuationInterceptor.Key.INSTANCE, DispatcherHolder.instance), true);
        // The job is already finished with the block's result when startAsync returns, so with
        // this dispatcher the block ran before the call came back.
        Job job = CommonUtils.startAsync(scope, (Function2<Object, Object, Object>) (r, c) -> "launched");
        assertFalse(job.isActive());
        assertEquals("launched", ((StandaloneCoroutine) job).currentState());

        List<Class<?>> kinds = new ArrayList<>();
        // The block records which coroutine type wraps it. An unchanged context gives
        // ScopedCoroutine, a new interceptor gives DispatchedCoroutine, and an extra element
        // without an interceptor change gives UndispatchedCoroutine. An exception thrown by the
        // block reaches the caller unchanged.
        Function2<Object, Object, Object> block = (r, c) -> {
            kinds.add(c.getClass());
            return 42;
        };
        assertEquals(42, CommonUtils.withContextSafe(EmptyCoroutineContext.INSTANCE, block, caller));
        assertEquals(42, CommonUtils.withContextSafe(with(ContinuationInterceptor.Key.INSTANCE, DispatcherHolder.instance), block, caller));
        assertEquals(42, CommonUtils.withContextSafe(with("name", "io"), block, caller));
        assertEquals(Arrays.asList(ScopedCoroutine.class, DispatchedCoroutine.class, UndispatchedCoroutine.class), kinds);
        assertEquals("bad", expect(IllegalStateException.class, () -> CommonUtils.withContextSafe(
            with(ContinuationInterceptor.Key.INSTANCE, DispatcherHolder.instance),
            (Function2<Object, Object, Object>) (r, c) -> { throw new IllegalStateException("bad"); }, caller)).getMessage());

        // This continuation ignores every resume, so the assertions pass only if first returns its
        // value directly instead of suspending.
        kotlin.coroutines.Continuation<Object> sync = new kotlin.coroutines.Continuation<Object>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override public void resumeWith(Object o) {
            }
        };
        // first stops at the first emitted value and ignores later ones. A source that emits
        // nothing raises NoSuchElementException.
        assertEquals("first", com.bumptech.glide.f_2.first(sink -> { sink.emit("first"); sink.emit("second"); }, sync));
        assertEquals("Expected at least one element", expect(NoSuchElementException.class,
            () -> com.bumptech.glide.f_2.first(sink -> { }, sync)).getMessage());
    }

    /**
     * Writes a standard MP4 box: a big-endian 32-bit size that counts the 8-byte header plus the
     * body, then the four-character type, then the body.
     */
    private static byte[] box(String type, byte[]... body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] b : body) size += b.length;
        out.writeBytes(ByteBuffer.allocate(4).putInt(size).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] b : body) out.writeBytes(b);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * The flags are passed straight to sniffMp4 as the fragmented and HEIC options, and the input
     * is the boxes in order.
     */
    private static boolean sniff(boolean fragmented, boolean heic, byte[]... boxes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] b : boxes) out.writeBytes(b);
        // A box that reaches the end of the search budget is not read, so each input ends with padding.
        out.writeBytes(box("free", new byte[8]));
        return CommonUtils.sniffMp4(new ExtractorInput(out.toByteArray(), true), fragmented, heic);
    }

    @Test
    public void mp4Sniffing() throws IOException {
        // The ftyp body is major brand, a 4-byte minor version, then compatible brands. An
        // isom/mp41 file passes a plain sniff. In fragmented mode it fails until a moov box
        // holding mvex follows it.
        byte[] ftyp = box("ftyp", ascii("isom"), new byte[4], ascii("mp41"));
        assertTrue(sniff(false, false, ftyp));
        assertFalse(sniff(true, false, ftyp));
        assertTrue(sniff(true, false, ftyp, box("moov", box("mvex"))));
        assertFalse(sniff(true, false, box("moof")));
        // A bare mdat counts as MP4 when not sniffing for fragments, while a bare moof does not
        // count in fragmented mode. Unknown brands are rejected.
        assertTrue(sniff(false, false, box("mdat", new byte[8])));
        assertFalse(sniff(false, false, box("ftyp", ascii("abcd"), new byte[4], ascii("efgh"))));
        // HEIC brands are accepted only when the HEIC flag is set. The 3gp5 major brand is
        // accepted with no compatible brands listed.
        byte[] heic = box("ftyp", ascii("heic"), new byte[4]);
        assertTrue(sniff(false, true, heic));
        assertFalse(sniff(false, false, heic));
        assertTrue(sniff(false, false, box("ftyp", ascii("3gp5"), new byte[4])));
        // An ftyp too short to hold major brand and minor version, and a box whose declared size 4
        // is smaller than its own header, are both rejected.
        assertFalse(sniff(false, false, box("ftyp", new byte[4])));
        assertFalse(sniff(false, false, new byte[] { 0, 0, 0, 4, 'f', 'r', 'e', 'e' }));
        // Same ftyp plus padding as above, assembled by hand and passed with the input's second
        // constructor argument false.
        byte[] open = Arrays.copyOf(ftyp, ftyp.length + 16);
        System.arraycopy(box("free", new byte[8]), 0, open, ftyp.length, 16);
        assertTrue(CommonUtils.sniffMp4(new ExtractorInput(open, false), false, false));
    }

    /**
     * 64-bit box form: a size field of 1, the type, then the real size as a 64-bit value, so the
     * header is 16 bytes.
     */
    private static byte[] box64(long size, String type, byte[] body) {
        return ByteBuffer.allocate(16 + body.length).putInt(1).put(ascii(type)).putLong(size).put(body).array();
    }

    @Test
    public void mp4SniffingOf64BitBoxes() throws IOException {
        byte[] brands = ByteBuffer.allocate(12).put(ascii("isom")).putInt(0).put(ascii("mp41")).array();
        // Declared sizes match header plus body. For ftyp that is 16 + 12 = 28. A declared size of
        // 15, smaller than the 16-byte header, is rejected.
        assertTrue(sniff(false, false, box64(28, "ftyp", brands)));
        assertTrue(sniff(false, false, box64(24, "mdat", new byte[8])));
        assertTrue(sniff(true, false, box64(28, "ftyp", brands), box64(24, "moov", box("mvex"))));
        assertFalse(sniff(false, false, box64(15, "mdat", new byte[8])));
    }

    /**
     * Builds a text item of the given type and start time with a fixed paint height of 20, so only
     * width and timer vary between cases.
     */
    private static TextItem item(int type, long time, float width, long timer) {
        TextItem item = new TextItem(type, time, 1000);
        item.paintWidth = width;
        item.paintHeight = 20;
        item.timer = timer;
        return item;
    }

    @Test
    public void danmakuDrawing() {
        Surface surface = new Surface(200, 100);
        surface.densityDpi = 160;
        TextItem item = item(1, 0, 50.5f, 100);
        // The two-character sequence "/n" in the text splits it into lines.
        CommonUtils.setTextAndSplit(item, "a/nb");
        assertArrayEquals(new String[] { "a", "b" }, item.lines);
        // A paint width of 50.5 rounds up to a 51-pixel bitmap. Depth 32 selects ARGB_8888, and
        // the reported size is height 20 times row bytes. No tile grid is made while splitting is
        // off.
        me.Canvas cache = CommonUtils.renderToBitmap(item, surface, null, 32);
        Bitmap bitmap = cache.holder.bitmap;
        assertEquals(51, bitmap.getWidth());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
        assertEquals(20 * bitmap.getRowBytes(), cache.size);
        assertNull(cache.holder.bitmapArray);
        item.paintWidth = 30;
        // Once the width shrinks to 30 the existing bitmap is big enough and is reused.
        assertSame(bitmap, CommonUtils.renderToBitmap(item, surface, cache, 32).holder.bitmap);

        surface.splitCacheEnabled = true;
        surface.maxCacheWidth = 20;
        surface.maxCacheHeight = 20;
        // With tiles capped at 20x20 the 51x20 item splits into one row and ceil(51 / 20) = 3
        // columns of 51 / 3 = 17 pixels. Depth 16 selects ARGB_4444.
        me.Canvas split = CommonUtils.renderToBitmap(item(1, 0, 50.5f, 0), surface, null, 16);
        assertEquals(Bitmap.Config.ARGB_4444, split.holder.bitmap.getConfig());
        assertEquals(1, split.holder.bitmapArray.length);
        assertEquals(3, split.holder.bitmapArray[0].length);
        assertEquals(17, split.holder.bitmapArray[0][0].getWidth());

        TextItem slow = item(1, 0, 10, 100);
        TextItem fast = item(1, 500, 300, 100);
        // The wider, later item does not overlap the first at time 600 but does at 1000, so the
        // overlap check depends on the current time.
        assertFalse(CommonUtils.isOverlapping(surface, slow, fast, 600));
        assertTrue(CommonUtils.isOverlapping(surface, slow, fast, 1000));
        assertTrue(CommonUtils.canMergeAnimation(surface, slow, fast, 1000, 600));
        // Merging needs both the type pairing and the timing to fit. Mixed types 1 and 5 never
        // merge, while two type-5 items can merge in either start order. A type-5 item with a zero
        // timer cannot merge.
        assertFalse(CommonUtils.canMergeAnimation(surface, slow, item(1, 500, 10, 100), 1000, 600));
        assertFalse(CommonUtils.canMergeAnimation(surface, slow, item(5, 500, 10, 100), 1000, 600));
        assertTrue(CommonUtils.canMergeAnimation(surface, item(5, 0, 10, 100), item(5, 500, 10, 100), 1000, 600));
        assertTrue(CommonUtils.canMergeAnimation(surface, item(5, 500, 10, 600), item(5, 0, 10, 600), 1000, 600));
        assertFalse(CommonUtils.canMergeAnimation(surface, item(5, 0, 10, 0), item(5, 500, 10, 100), 1000, 600));
        // Two type-6 items overlap, a type-6 and a type-1 item do not, and an item of zero width
        // never overlaps.
        assertTrue(CommonUtils.isOverlapping(surface, item(6, 0, 10, 0), item(6, 500, 300, 0), 1000));
        assertFalse(CommonUtils.isOverlapping(surface, item(6, 0, 10, 0), item(1, 500, 300, 0), 1000));
        assertFalse(CommonUtils.isOverlapping(surface, item(1, 0, 0, 0), fast, 1000));

        TextItem plain = item(1, 0, 1, 0);
        CommonUtils.setTextAndSplit(plain, "a/nb");
        // haveSameText compares the split lines. An item compared with itself reports false, and a
        // fresh item has no lines until text is set.
        assertFalse(CommonUtils.haveSameText(plain, plain));
        assertTrue(CommonUtils.haveSameText(plain, item));
        CommonUtils.setTextAndSplit(plain, "ab");
        assertNull(item(1, 0, 1, 0).lines);
        assertFalse(CommonUtils.haveSameText(plain, item));
    }

    @Test
    public void javaScript() {
        CommonUtils.compileScript("function ok() { return 1; }");
        // A syntax error surfaces from compileScript as the script engine's EvaluatorException.
        expect(org.mozilla.javascript.EvaluatorException.class, () -> CommonUtils.compileScript("function ("));
        // Arguments reach the script as strings, so a + b concatenates "1" and "2" into "12"
        // instead of adding.
        assertEquals("12", CommonUtils.evaluateJs("function add(a, b) { return a + b; }", "add", "1", "2"));
    }

    @Test
    public void treeTraversal() {
        Element root = new Element("root");
        Element a = new Element("a");
        a.appendChild(new Element("a1"));
        // appendChild returns its receiver, so both a and b become children of root, and a1 sits
        // one level deeper under a.
        root.appendChild(a).appendChild(new Element("b"));
        List<String> seen = new ArrayList<>();
        NodeVisitor visitor = new NodeVisitor() {
            @Override public void head(Node node, int depth) {
                seen.add("h" + node.nodeName() + depth);
            }

            @Override public void tail(Node node, int depth) {
                seen.add("t" + node.nodeName() + depth);
            }
        };
        CommonUtils.traverseTree(visitor, root);
        // Depth-first order: head before children and tail after them, with depth counted from the
        // root at 0.
        assertEquals(Arrays.asList("hroot0", "ha1", "ha12", "ta12", "ta1", "hb1", "tb1", "troot0"), seen);

        seen.clear();
        // Removing a during its head call skips its subtree and its tail, and the walk goes on to
        // the next sibling b. A null root is rejected.
        CommonUtils.traverseTree(new NodeVisitor() {
            @Override public void head(Node node, int depth) {
                visitor.head(node, depth);
                if (node == a) node.remove();
            }

            @Override public void tail(Node node, int depth) {
                visitor.tail(node, depth);
            }
        }, root);
        assertEquals(Arrays.asList("hroot0", "ha1", "hb1", "tb1", "troot0"), seen);
        expect(IllegalArgumentException.class, () -> CommonUtils.traverseTree(visitor, null));
    }

    @Test
    public void smallHelpers() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Serialization gives compact JSON with no whitespace.
        assertEquals("{\"a\":1}", CommonUtils.serializeToString(Collections.singletonMap("a", 1)));
        assertNull(CommonUtils.getGoogleAppId(app, null));

        IOException closeFailure = new IOException("close");
        Closeable failing = () -> { throw closeFailure; };
        RuntimeException cause = new RuntimeException();
        // With a pending cause, a failure in close is attached to that cause as suppressed and not
        // thrown. With no cause it propagates.
        CommonUtils.closeFinally(failing, cause);
        assertSame(closeFailure, cause.getSuppressed()[0]);
        assertSame(closeFailure, expect(IOException.class, () -> CommonUtils.closeFinally(failing, null)));
        // Suppressing a throwable into itself is skipped, where Throwable.addSuppressed would
        // throw, so the count stays at 1.
        CommonUtils.addSuppressedSafely(cause, cause);
        assertEquals(1, cause.getSuppressed().length);

        assertFalse(CommonUtils.isPermissionGranted(app, android.Manifest.permission.CAMERA));
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        assertTrue(CommonUtils.isPermissionGranted(app, android.Manifest.permission.CAMERA));
        assertTrue(CommonUtils.isConnected(app));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is treated as not connected.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(CommonUtils.isConnected(app));

        File dir = new File(app.getCacheDir(), "images");
        new File(dir, "sub").mkdirs();
        File marked = new File(dir, "sub/MP_IMG_1");
        File kept = new File(dir, "keep.txt");
        assertTrue(marked.createNewFile() && kept.createNewFile());
        // Files whose names carry the marker are deleted, even inside subdirectories, and other
        // files are kept.
        CommonUtils.deleteCachedImages(dir);
        assertFalse(marked.exists());
        assertTrue(kept.exists());

        StringBuilder sb = new StringBuilder();
        // Strings, chars, numbers and null are appended as text. A transform, when given, decides
        // the text instead.
        CommonUtils.appendElement(sb, "s", null);
        CommonUtils.appendElement(sb, 'c', null);
        CommonUtils.appendElement(sb, 5, null);
        CommonUtils.appendElement(sb, null, null);
        CommonUtils.appendElement(sb, 7, o -> "<" + o + ">");
        assertEquals("sc5null<7>", sb.toString());

        FutureTask<String> task = new FutureTask<>(() -> "v");
        // The interrupt flag is set before the wait and the worker finishes the task after 100 ms.
        // The value must still arrive, and the flag must be set again afterwards.
        Thread.currentThread().interrupt();
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            task.run();
        }).start();
        assertEquals("v", CommonUtils.getUninterruptibly(task));
        assertTrue(Thread.interrupted());

        // A long hashes as high word XOR low word, so 1 << 32 gives 1 ^ 0 = 1.
        assertEquals(1, CommonUtils.longHashCode(1L << 32));
        assertEquals(Float.hashCode(1.5f), CommonUtils.floatHashCode(1.5f));
        assertEquals(Integer.class, CommonUtils.getBoxedJavaClass(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(String.class, CommonUtils.getBoxedJavaClass(JvmClassMappingKt.getKotlinClass(String.class)));
        // Inputs and outputs are matched by position, and a null input can match. "b" sits at
        // index 2, which has no output, so it maps to null.
        String[] inputs = { "a", null, "b" };
        String[] outputs = { "1", "2" };
        assertEquals("1", CommonUtils.lookupMappedValue("a", inputs, outputs));
        assertEquals("2", CommonUtils.lookupMappedValue(null, inputs, outputs));
        assertNull(CommonUtils.lookupMappedValue("b", inputs, outputs));

        int[] calls = { 0 };
        // The supplier runs once on first access, and the counter proves the cached value is
        // returned after that.
        kotlin.Lazy<Object> lazy = CommonUtils.lazyInit(() -> ++calls[0]);
        assertFalse(lazy.isInitialized());
        assertEquals(1, lazy.getValue());
        assertEquals(1, lazy.getValue());
        assertEquals(1, calls[0]);
    }

    @Test
    public void instanceProcessesFrames() {
        Resource frame = new Resource();
        // process hands back the same frame object it received.
        assertSame(frame, CommonUtils.INSTANCE.process(frame, new o5.Holder()));
    }
}
