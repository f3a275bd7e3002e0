/*
 * Gathers shared helpers in the companion object; the class body itself does little. Process
 * returns its frame unchanged, the hooks and HTTP callbacks have empty bodies, and getConfig reads
 * through ServiceLocator.provider on every call. The helpers fall into groups: argument, index and
 * state checks; collection, progression and range utilities; coroutine start and context
 * switching; packed durations; MP4 sniffing; bitmap caching and overlap tests for TextItem
 * objects; and Rhino script runs. Most helpers hold no state and need no call order. A few lean on
 * each other: toDuration uses clampDuration and the pack helpers, removeAllMatching uses
 * removeAllInPlace, the index checks use outOfBoundsMessage, and canMergeAnimation uses
 * isOverlapping.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.text.TextUtils
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import b9.ResourceUtils
import b9.Supplier
import c6.Processor
import com.aaa.android.mobile.R
import com.google.common.base.Predicate
import d0.ConnectivityHelper
import dd.SynchronizedLazyImpl
import e0.PermissionHelper
import ee.DispatchedContinuation
import ee.ScopedCoroutine
import ee.ThreadContext
import fa.StateBoxing
import fd.MapBuilder
import fd.SetBuilder
import hd.Continuation
import hd.ContinuationInterceptor
import hd.CoroutineContext
import hd.EmptyCoroutineContext
import ic.Serializer
import id.CoroutineSingletons
import ih.CoreUtils
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import le.Renderer
import le.Scene
import le.TextItem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import org.mozilla.javascript.Function
import org.mozilla.javascript.ScriptableObject
import q5.Resource
import qd.ArrayIterator
import tv.cjump.jni.NativeBitmapFactory
import x8.ServiceLocator
import z.Checks
import app.common.ActiveState
import app.common.CancellableContinuationImpl
import app.common.CompletedContinuation
import app.common.CompletedExceptionally
import app.common.CoroutineContexts
import app.common.CoroutineScope
import app.common.DispatchedCoroutine
import app.common.Job
import app.common.StandaloneCoroutine
import app.common.UndispatchedCoroutine

/**
 * Implements Processor, Supplier and the OkHttp Callback with pass-through or empty bodies, so an
 * instance can be handed to any of those consumers; only getConfig reaches outside the class.
 */
class CommonUtils : Processor, Supplier<Any?>, Callback {

    /**
     * Empty hook; onLog and onTrack below also ignore their argument, so calling any of the three
     * has no effect.
     */
    fun onStart() {
        
    }
    
    fun onLog(log: String) {
        
    }
    
    fun onTrack(log: String) {
        
    }
    
    /**
     * Returns the same frame object it was given and never touches listener, so the frame passes
     * through this processor unchanged.
     */
    override fun process(videoFrame: Resource, listener: o5.Holder): Resource {
        return videoFrame
    }
    
    /**
     * Both HTTP callbacks have empty bodies, so neither a failure nor a response is acted on here.
     */
    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) {}
    
    /**
     * Goes through ServiceLocator.provider on every call; this class keeps no copy of the value
     * between calls.
     */
    override fun getConfig(): Any? {
        return ServiceLocator.provider.get().getValue()
    }

    companion object {

        /**
         * Three distinct instances are created when the companion is initialized. The class has no
         * fields, so they behave alike, but identity comparisons between them are false.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val SHARED_INSTANCE = CommonUtils()

        @JvmField
        val DEFAULT_INSTANCE = CommonUtils()

        /** Attributes of the AppCompat theme styleable. */
        @JvmField
        val APP_COMPAT_THEME_ATTRS = intArrayOf(
            android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            R.attr.actionBarDivider, R.attr.actionBarItemBackground,
            R.attr.actionBarPopupTheme, R.attr.actionBarSize,
            R.attr.actionBarSplitStyle, R.attr.actionBarStyle,
            R.attr.actionBarTabBarStyle, R.attr.actionBarTabStyle,
            R.attr.actionBarTabTextStyle, R.attr.actionBarTheme,
            R.attr.actionBarWidgetTheme, R.attr.actionButtonStyle,
            R.attr.actionDropDownStyle, R.attr.actionMenuTextAppearance,
            R.attr.actionMenuTextColor, R.attr.actionModeBackground,
            R.attr.actionModeCloseButtonStyle,
            R.attr.actionModeCloseContentDescription,
            R.attr.actionModeCloseDrawable, R.attr.actionModeCopyDrawable,
            R.attr.actionModeCutDrawable, R.attr.actionModeFindDrawable,
            R.attr.actionModePasteDrawable,
            R.attr.actionModePopupWindowStyle,
            R.attr.actionModeSelectAllDrawable,
            R.attr.actionModeShareDrawable,
            R.attr.actionModeSplitBackground, R.attr.actionModeStyle,
            R.attr.actionModeTheme, R.attr.actionModeWebSearchDrawable,
            R.attr.actionOverflowButtonStyle,
            R.attr.actionOverflowMenuStyle,
            R.attr.activityChooserViewStyle,
            R.attr.alertDialogButtonGroupStyle,
            R.attr.alertDialogCenterButtons, R.attr.alertDialogStyle,
            R.attr.alertDialogTheme, R.attr.autoCompleteTextViewStyle,
            R.attr.borderlessButtonStyle, R.attr.buttonBarButtonStyle,
            R.attr.buttonBarNegativeButtonStyle,
            R.attr.buttonBarNeutralButtonStyle,
            R.attr.buttonBarPositiveButtonStyle, R.attr.buttonBarStyle,
            R.attr.buttonStyle, R.attr.buttonStyleSmall,
            R.attr.checkboxStyle, R.attr.checkedTextViewStyle,
            R.attr.colorAccent, R.attr.colorBackgroundFloating,
            R.attr.colorButtonNormal, R.attr.colorControlActivated,
            R.attr.colorControlHighlight, R.attr.colorControlNormal,
            R.attr.colorError, R.attr.colorPrimary,
            R.attr.colorPrimaryDark, R.attr.colorSwitchThumbNormal,
            R.attr.controlBackground, R.attr.dialogCornerRadius,
            R.attr.dialogPreferredPadding, R.attr.dialogTheme,
            R.attr.dividerHorizontal, R.attr.dividerVertical,
            R.attr.dropDownListViewStyle,
            R.attr.dropdownListPreferredItemHeight,
            R.attr.editTextBackground, R.attr.editTextColor,
            R.attr.editTextStyle, R.attr.homeAsUpIndicator,
            R.attr.imageButtonStyle, R.attr.listChoiceBackgroundIndicator,
            R.attr.listChoiceIndicatorMultipleAnimated,
            R.attr.listChoiceIndicatorSingleAnimated,
            R.attr.listDividerAlertDialog, R.attr.listMenuViewStyle,
            R.attr.listPopupWindowStyle, R.attr.listPreferredItemHeight,
            R.attr.listPreferredItemHeightLarge,
            R.attr.listPreferredItemHeightSmall,
            R.attr.listPreferredItemPaddingEnd,
            R.attr.listPreferredItemPaddingLeft,
            R.attr.listPreferredItemPaddingRight,
            R.attr.listPreferredItemPaddingStart, R.attr.panelBackground,
            R.attr.panelMenuListTheme, R.attr.panelMenuListWidth,
            R.attr.popupMenuStyle, R.attr.popupWindowStyle,
            R.attr.radioButtonStyle, R.attr.ratingBarStyle,
            R.attr.ratingBarStyleIndicator, R.attr.ratingBarStyleSmall,
            R.attr.searchViewStyle, R.attr.seekBarStyle,
            R.attr.selectableItemBackground,
            R.attr.selectableItemBackgroundBorderless,
            R.attr.spinnerDropDownItemStyle, R.attr.spinnerStyle,
            R.attr.switchStyle, R.attr.textAppearanceLargePopupMenu,
            R.attr.textAppearanceListItem,
            R.attr.textAppearanceListItemSecondary,
            R.attr.textAppearanceListItemSmall,
            R.attr.textAppearancePopupMenuHeader,
            R.attr.textAppearanceSearchResultSubtitle,
            R.attr.textAppearanceSearchResultTitle,
            R.attr.textAppearanceSmallPopupMenu,
            R.attr.textColorAlertDialogListItem,
            R.attr.textColorSearchUrl,
            R.attr.toolbarNavigationButtonStyle, R.attr.toolbarStyle,
            R.attr.tooltipForegroundColor, R.attr.tooltipFrameBackground,
            R.attr.viewInflaterClass, R.attr.windowActionBar,
            R.attr.windowActionBarOverlay, R.attr.windowActionModeOverlay,
            R.attr.windowFixedHeightMajor, R.attr.windowFixedHeightMinor,
            R.attr.windowFixedWidthMajor, R.attr.windowFixedWidthMinor,
            R.attr.windowMinWidthMajor, R.attr.windowMinWidthMinor,
            R.attr.windowNoTitle
        )

        /** Attributes of the RecyclerView styleable. */
        @JvmField
        val RECYCLER_VIEW_ATTRS = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
            R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd
        )

        /** Major brands of the ftyp box that are accepted as compatible. */
        @JvmField
        val COMPATIBLE_BRANDS = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
        )
    
        /**
         * Returns the last element of this iterable.
         *
         * @throws NoSuchElementException if it is empty.
         */
        @JvmStatic
        fun <T> Iterable<T>.last(): T {
            // A list is answered in constant time from its last index, and an empty list throws
            // explicitly. Any other iterable is walked to its end. On an empty non-list iterable,
            // the first next() throws NoSuchElementException, as the Iterator contract requires.
            if (this is List<T>) {
                if (isEmpty()) {
                    throw NoSuchElementException()
                }
                return get(size - 1)
            }
            val iterator = iterator()
            var element: T
            // The do-while keeps overwriting element, so it holds whatever the iteration order
            // puts last. For a set, that order decides which element is returned.
            do {
                element = iterator.next()
            } while (iterator.hasNext())
            return element
        }

        /**
         * Returns the reusable cancellable continuation claimed from the given `delegate`,
         * or a new cancellable continuation if none can be reused.
         */
        @JvmStatic
        fun <T> acquireContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
            // Only a DispatchedContinuation can hold a reusable continuation; any other delegate
            // gets a fresh instance built with the argument 1.
            if (delegate !is DispatchedContinuation<*>) return CancellableContinuationImpl(delegate, 1)
            val updater = DispatchedContinuation.REUSABLE_CONTINUATION
            var claimed: CancellableContinuationImpl<T>? = null
            // Claims the REUSABLE_CONTINUATION slot. Null becomes the REUSABLE_CLAIMED marker,
            // with nothing to reuse. A stored CancellableContinuationImpl is swapped for the
            // marker by compare-and-set. When the slot holds the marker itself or a Throwable, the
            // loop keeps re-reading until another thread changes it. Any other value throws as an
            // inconsistent state.
            while (true) {
                val state = updater.get(delegate)
                if (state == null) {
                    // After this, later callers see the claimed marker instead of null, and this
                    // call goes on to create a new continuation.
                    DispatchedContinuation.REUSABLE_CONTINUATION.set(delegate, CoreUtils.REUSABLE_CLAIMED)
                    claimed = null
                    break
                }
                if (state is CancellableContinuationImpl<*>) {
                    val claimedMarker = CoreUtils.REUSABLE_CLAIMED
                    var swapped = false
                    // Retries the compare-and-set while the slot still holds the same state. If
                    // another thread replaced it, swapped stays false and the outer loop re-reads
                    // the slot from scratch.
                    while (true) {
                        if (updater.compareAndSet(delegate, state, claimedMarker)) {
                            swapped = true
                            break
                        }
                        if (updater.get(delegate) !== state) {
                            swapped = false
                            break
                        }
                    }
                    if (swapped) {
                        @Suppress("UNCHECKED_CAST")
                        claimed = state as CancellableContinuationImpl<T>
                        break
                    }
                    continue
                }
                if (state !== CoreUtils.REUSABLE_CLAIMED && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            // A claimed continuation is reused only if its state is not a CompletedContinuation
            // with a cancel cause. A cancelled one is detached from its parent and replaced below.
            // On reuse, the decision-and-index field and the state are reset to the same values a
            // fresh continuation needs before it is handed out again.
            if (claimed != null) {
                val stateUpdater = CancellableContinuationImpl.STATE
                val state = stateUpdater.get(claimed)
                var reusable = true
                if (state is CompletedContinuation && state.cancelCause != null) {
                    claimed.detachChild()
                    reusable = false
                } else {
                    CancellableContinuationImpl.DECISION_AND_INDEX.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.INSTANCE)
                }
                if (reusable) return claimed
            }
            // Reached when nothing was claimed or the claimed continuation was cancelled. This
            // construction passes 2, unlike the 1 used for delegates that are not dispatched.
            return CancellableContinuationImpl(delegate, 2)
        }
        
        /**
         * Calculates the last element of a not empty arithmetic progression defined by the [start] and [end] endpoints,
         * and the nonzero [step].
         */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // For an increasing range, end is moved back to the largest value reachable from start
            // by whole steps. Both remainders are normalized to be non-negative, so negative
            // bounds work. Example: start 0, end 10, step 3 gives endMod 1 and startMod 0, so
            // diffRem is 1 and the result is 9 (0, 3, 6, 9). With start 1 instead, diffRem is 0
            // and 10 is kept. When start >= end, end is returned as is.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diffRem = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diffRem < 0) diffRem + step else diffRem
                }
            } else {
                // Only non-positive steps arrive here, so this test singles out zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // A decreasing range mirrors the increasing case with the divisor -step. Example:
                // start 10, end 0, step -3 gives startMod 1 and endMod 0, so end rises by 1 to the
                // last element 1 (10, 7, 4, 1).
                if (start > end) {
                    val divisor = -step
                    val startRem = start % divisor
                    val startMod = if (startRem < 0) startRem + divisor else startRem
                    val endRem = end % divisor
                    val diffRem = (startMod - (if (endRem < 0) endRem + divisor else endRem)) % divisor
                    last += if (diffRem < 0) diffRem + divisor else diffRem
                }
            }
            return last
        }

        /**
         * Starts a new coroutine in the context of [scope] that runs [block] and returns its job.
         */
        @JvmStatic
        fun startAsync(scope: CoroutineScope, block: Function2<*, *, *>): Job {
            // Merges the scope's context with an empty context, builds a StandaloneCoroutine with
            // the flag true, and starts it with mode argument 1. The coroutine itself is passed as
            // both the receiver and the completion. The job is returned to the caller without
            // waiting for the block.
            val context = CoroutineContexts.newCoroutineContext(scope, EmptyCoroutineContext.INSTANCE)
            val coroutine = StandaloneCoroutine(context, true)
            coroutine.start(1, coroutine, block)
            return coroutine
        }

        /**
         * Removes all elements from [iterable] that match the given [predicate].
         *
         * @return `true` if any elements were removed.
         */
        @JvmStatic
        fun removeAllMatching(iterable: MutableIterable<Any?>, predicate: Predicate<Any?>): Boolean {
            // Random-access lists are compacted in one pass. Each kept element at readIndex is
            // copied down to writeIndex, then the tail from writeIndex is cleared with a single
            // subList call. Example: [a, X, b, X], where X matches, ends with writeIndex 2,
            // becomes [a, b], and returns true because readIndex 4 differs from writeIndex.
            if (iterable is RandomAccess && iterable is List<*>) {
                val list = iterable as MutableList<Any?>
                Objects.requireNonNull(predicate)
                // Two cursors: kept elements are moved towards the front of the list.
                var readIndex = 0
                var writeIndex = 0
                while (readIndex < list.size) {
                    val element = list[readIndex]
                    if (!predicate.apply(element)) {
                        if (readIndex > writeIndex) {
                            // A list whose set is unsupported or rejects the element switches to
                            // removeAllInPlace with writeIndex and readIndex. At that point,
                            // indices below writeIndex hold kept elements and the block up to
                            // readIndex holds only matched or already-copied entries. True is
                            // returned because at least one element matched before the copy was
                            // needed.
                            try {
                                list[writeIndex] = element
                            } catch (e: UnsupportedOperationException) {
                                removeAllInPlace(list, predicate, writeIndex, readIndex)
                                return true
                            } catch (e: IllegalArgumentException) {
                                removeAllInPlace(list, predicate, writeIndex, readIndex)
                                return true
                            }
                        }
                        writeIndex++
                    }
                    readIndex++
                }
                list.subList(writeIndex, list.size).clear()
                return readIndex != writeIndex
            }
            // Other iterables are filtered through their iterator, so removal relies on
            // Iterator.remove. An iterator that does not support it throws
            // UnsupportedOperationException on the first match.
            val iterator = iterable.iterator()
            Objects.requireNonNull(predicate)
            var removed = false
            while (iterator.hasNext()) {
                if (predicate.apply(iterator.next())) {
                    iterator.remove()
                    removed = true
                }
            }
            return removed
        }
        
        /**
         * Returns whether the [ConnectivityHelper] for the given context reports a connection.
         *
         * @param context The context to use.
         */
        @JvmStatic
        fun isConnected(context: Context): Boolean {
            // Builds a new ConnectivityHelper on every call; nothing is kept between calls.
            return ConnectivityHelper(context).isConnected()
        }
    
        /**
         * Marks the given map builder read-only and returns it, or the empty map if it has no entries.
         */
        @JvmStatic
        fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> {
            // The cast accepts only a MapBuilder; any other Map throws ClassCastException.
            // checkIsMutable runs before the read-only flag is set. An empty builder is still
            // frozen, but the shared EMPTY map is returned in its place.
            val builder = map as MapBuilder<K, V>
            builder.checkIsMutable()
            builder.isReadOnly = true
            @Suppress("UNCHECKED_CAST")
            return if (builder.length <= 0) MapBuilder.EMPTY as Map<K, V> else builder
        }
        
        /**
         * Sniffs the boxes at the start of `input` for an MP4 file with a compatible brand.
         *
         * @param input The [ExtractorInput] from which to read.
         * @param fragmented Whether a fragmented file (one with a moof or mvex box) is expected.
         * @param acceptHeic Whether the heic brand counts as compatible.
         * @return Whether a compatible brand or an mdat box was found and the fragmentation matches `fragmented`.
         * @throws IOException If an error occurs reading from the input.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun sniffMp4(
            input: ExtractorInput, fragmented: Boolean, acceptHeic: Boolean
        ): Boolean {
            // The search covers at most 4096 bytes, or the whole input when its length is known
            // and smaller. A length of -1 means the length is unknown, so the 4096 default
            // applies.
            val inputLength = input.length
            var bytesToSearch = (if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L).toInt()
            // Sixty-four bytes fit an 8- or 16-byte header. A larger ftyp body is read after
            // reset(atomDataSize), which gives the array room for it.
            val atomHeader = ParsableByteArray(64)
            var bytesSearched = 0
            var foundGoodFileType = false
            var isFragmented = false
            while (bytesSearched < bytesToSearch) {
                // Each pass reads an 8-byte header: an unsigned 32-bit size followed by a 32-bit
                // type. readFullyAllowEnd returns false when the input ends before any byte is
                // read, and that ends the search quietly.
                atomHeader.reset(8)
                val success = input.readFullyAllowEnd(
                    atomHeader.data, 0, 8, /* allowEnd= */true
                )
                if (!success) {
                    break
                }
                var atomSize = atomHeader.readUnsignedInt()
                val atomType = atomHeader.readInt()
                var headerSize = 8
                if (atomSize == 1L) {
                    // The extended atom size is contained in the next 8 bytes, so try to read it now.
                    input.readFully(
                        atomHeader.data, 8, 8
                    )
                    // Example: a size field of 1 followed by the 64-bit value 1000 gives atomSize
                    // 1000 and headerSize 16, and the limit of 16 lets readLong take bytes 8 to
                    // 15.
                    headerSize += 8
                    atomHeader.setLimit(16)
                    atomSize = atomHeader.readLong()
                } else if (atomSize == 0L) {
                    // A size of zero means the atom extends to the end of the input.
                    val endPosition = input.length
                    // When the length is unknown, atomSize stays 0, and the size check below then
                    // rejects the file.
                    if (endPosition != -1L) {
                        atomSize = endPosition - input.position + headerSize
                    }
                }
                if (atomSize < headerSize) {
                    // The file is invalid because the atom size is too small for its header.
                    return false
                }
                // Only the header is counted here; the body is counted below, once it is known to
                // be read or skipped.
                bytesSearched += headerSize
                // The loop continues without skipping the body, so the atoms inside the movie box
                // are read next as ordinary atoms. Example: with a limit of 4096 and a moov of
                // 3000 bytes, the limit grows to 7096, capped at the input length when that is
                // known.
                if (atomType == 1836019574) { // moov
                    // Extend the search over the whole movie box.
                    bytesToSearch += atomSize.toInt()
                    if (inputLength != -1L && bytesToSearch > inputLength) {
                        bytesToSearch = inputLength.toInt()
                    }
                    continue
                }
                // A moof or mvex box ends the search at once, so no atom after it is examined.
                if (atomType == 1836019558 || atomType == 1836475768) { // moof, mvex
                    isFragmented = true
                    break
                }
                if (atomType == 1835295092) { // mdat
                    foundGoodFileType = true
                }
                // Example: with a limit of 4096, bytesSearched 16 after a header, and an atom of
                // 5000 bytes, 16 + 4992 is at least 4096, so the search stops instead of running
                // past the limit.
                if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                    // Stop searching as peeked data should not exceed the search limit.
                    break
                }

                // Skip the atom contents.
                val atomDataSize = (atomSize - headerSize).toInt()
                bytesSearched += atomDataSize
                // An ftyp body under 8 bytes cannot hold a major brand and a minor version, so the
                // file is rejected. The body is read as 4-byte words: word 0 is the major brand,
                // word 1 is the minor version and is skipped, and the rest are compatible brands.
                // The first matching word ends the scan.
                if (atomType == 1718909296) { // ftyp
                    if (atomDataSize < 8) {
                        return false
                    }
                    atomHeader.reset(atomDataSize)
                    input.readFully(atomHeader.data, 0, atomDataSize)
                    // Starting from foundGoodFileType means an mdat seen earlier keeps the file
                    // accepted even when no brand matches.
                    var foundCompatibleBrand = foundGoodFileType
                    val numberOfBrands = atomDataSize / 4
                    for (i in 0 until numberOfBrands) {
                        if (i == 1) {
                            // Skip the minor version.
                            atomHeader.skipBytes(4)
                            continue
                        }
                        val brand = atomHeader.readInt()
                        // Any brand starting with "3gp", heic when accepted, or one of the listed brands.
                        var compatible = (brand ushr 8) == 3368816 || (brand == 1751476579 && acceptHeic)
                        if (!compatible) {
                            // Linear search over COMPATIBLE_BRANDS; the table is small, so no set
                            // is built.
                            for (j in 0 until COMPATIBLE_BRANDS.size) {
                                if (COMPATIBLE_BRANDS[j] == brand) {
                                    compatible = true
                                    break
                                }
                            }
                        }
                        if (compatible) {
                            foundCompatibleBrand = true
                            break
                        }
                    }
                    if (!foundCompatibleBrand) {
                        return false
                    }
                    // Always true here, because the unmatched case has already returned false.
                    foundGoodFileType = foundCompatibleBrand
                } else if (atomDataSize != 0) {
                    // Bodies of all other atoms are skipped without being read, so only headers
                    // and ftyp contents are inspected.
                    input.skip(atomDataSize)
                }
            }
            // Both conditions must hold: a good file type was found, and whether the file is
            // fragmented matches what the caller expects. Example: an mdat followed by a moof,
            // sniffed with fragmented false, returns false.
            return foundGoodFileType && fragmented == isFragmented
        }
        
        /**
         * Returns a new progression with the given [step], preserving the bounds of this progression.
         *
         * @throws IllegalArgumentException if [step] is non-positive.
         */
        @JvmStatic
        infix fun IntProgression.step(step: Int): IntProgression {
            // Keeps this progression's already-computed first and last, and carries over the sign
            // of the current step. Example: (10 downTo 1) step 3 calls fromClosedRange(10, 1, -3),
            // whose last element works out to 1, giving 10, 7, 4, 1.
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = this.first
            val last = this.last

            val actualStep = if (this.step <= 0) -step else step
            return IntProgression.fromClosedRange(first, last, actualStep)
        }

        /**
         * Marks the backing map of the given set builder read-only and returns the set, or the empty set if it has no
         * elements.
         */
        @JvmStatic
        fun <E> toReadOnlySet(set: Set<E>): Set<E> {
            // Follows toReadOnlyMap but freezes the builder's backing map. The set itself is
            // returned unless that backing map is empty, in which case the shared EMPTY set is
            // returned. A non-SetBuilder argument fails the cast.
            val builder = set as SetBuilder<E>
            val backing = builder.backing
            backing.checkIsMutable()
            backing.isReadOnly = true
            @Suppress("UNCHECKED_CAST")
            return if (builder.backing.length <= 0) SetBuilder.EMPTY as Set<E> else builder
        }

        /**
         * Draws [item] into the bitmap of a drawing cache, splitting it into tiles when the surface asks for it.
         */
        @JvmStatic
        fun renderToBitmap(item: TextItem, scene: Scene, cache: me.Canvas?, bitsPerPixel: Int): me.Canvas {
            // A null cache gets a new me.Canvas; otherwise the caller's cache is reused and
            // returned. Width and height round the paint size up, so 10.2 by 3.0 needs an 11 by 3
            // bitmap.
            val drawingCache = cache ?: me.Canvas()
            val width = Math.ceil(item.paintWidth.toDouble()).toInt()
            val height = Math.ceil(item.paintHeight.toDouble()).toInt()
            // The scene must also be a me.Surface here and a Renderer below; any other Scene type
            // throws ClassCastException.
            val surface = scene as me.Surface
            val densityDpi = surface.densityDpi
            val holder = drawingCache.holder
            val reusable = holder.bitmap
            // Reuse needs both dimensions to fit inside the current holder size. Example: a 100 by
            // 40 holder takes a 90 by 40 item, but not a 90 by 41 one.
            if (width <= holder.width && height <= holder.height && reusable != null) {
                // The current bitmap is large enough, so it is cleared and reused.
                reusable.eraseColor(0)
                holder.canvas.setBitmap(holder.bitmap)
                holder.recycleBitmapArray()
            } else {
                // The old bitmap is released before a new one is created. The holder's width and
                // height record the new size, and these later decide whether the bitmap is split
                // into tiles.
                if (holder.bitmap != null) {
                    holder.recycle()
                }
                holder.width = width
                holder.height = height

                // Thirty-two bits per pixel selects ARGB_8888; any other value gives ARGB_4444.
                val bitmap = NativeBitmapFactory.createBitmap(width, height, if (bitsPerPixel == 32) Bitmap.Config.ARGB_8888 else Bitmap.Config.ARGB_4444)
                holder.bitmap = bitmap
                // A density of zero or below leaves the holder's and the bitmap's own density
                // untouched.
                if (densityDpi > 0) {
                    holder.density = densityDpi
                    bitmap.density = densityDpi
                }
                val canvas = holder.canvas
                // The canvas is created once per holder and afterwards only pointed at the new
                // bitmap with setBitmap.
                if (canvas == null) {
                    val created = Canvas(holder.bitmap)
                    holder.canvas = created
                    created.density = densityDpi
                } else {
                    canvas.setBitmap(holder.bitmap)
                }
            }
            // size holds the bitmap's byte count, height times rowBytes. An ARGB_8888 bitmap 100
            // wide and 20 high typically has 400 row bytes, so its size is 8000.
            val rowBytes = drawingCache.holder.bitmap.rowBytes
            drawingCache.size = drawingCache.holder.bitmap.height * rowBytes
            val h: me.Holder? = if (drawingCache.holder.bitmap == null) null else drawingCache.holder
            if (h != null) {
                (scene as Renderer).draw(item, h.canvas)
                // Splitting happens only when the surface enables it. The single bitmap is
                // returned unsplit when it fits within maxCacheWidth and maxCacheHeight.
                if (surface.splitCacheEnabled) {
                    val surfaceWidth = surface.width
                    val surfaceHeight = surface.height
                    val maxCacheWidth = surface.maxCacheWidth
                    val maxCacheHeight = surface.maxCacheHeight

                    // Drop the tiles of an earlier split before splitting again.
                    h.recycleBitmapArray()

                    val cacheWidth = h.width
                    val cacheHeight = h.height

                    if (cacheWidth <= 0 || cacheHeight <= 0 || h.bitmap == null || (cacheWidth <= maxCacheWidth && cacheHeight <= maxCacheHeight)) {
                        return drawingCache
                    }

                    val tileSplitX = Math.min(maxCacheWidth, surfaceWidth)
                    val tileSplitY = Math.min(maxCacheHeight, surfaceHeight)

                    // Calculate number of tiles based on desired number of splits and original dimensions.
                    val numberOfTilesX = cacheWidth / tileSplitX + if (cacheWidth % tileSplitX == 0) 0 else 1
                    val numberOfTilesY = cacheHeight / tileSplitY + if (cacheHeight % tileSplitY == 0) 0 else 1

                    // Calculate tile dimensions based on number of tiles and original dimensions.
                    val tileWidth = cacheWidth / numberOfTilesX
                    val tileHeight = cacheHeight / numberOfTilesY

                    val tileBitmaps = Array(numberOfTilesY) { arrayOfNulls<Bitmap>(numberOfTilesX) }

                    // The shared canvas draws every tile, so it must exist before the loop. The
                    // holder's density is applied when it is positive.
                    if (h.canvas == null) {
                        val canvas = Canvas()
                        h.canvas = canvas
                        if (h.density > 0) {
                            canvas.density = h.density
                        }
                    }

                    val dst = Rect()
                    val src = Rect()

                    // For each tile, the canvas is pointed at a new ARGB_8888 bitmap, and the
                    // matching source rectangle of the full bitmap is drawn into it at the same
                    // size. Tile (tx, ty) copies the region starting at (tx * tileWidth, ty *
                    // tileHeight).
                    for (ty in 0 until numberOfTilesY) {
                        for (tx in 0 until numberOfTilesX) {
                            val tile = NativeBitmapFactory.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888)
                            tileBitmaps[ty][tx] = tile
                            if (h.density > 0) {
                                tile.density = h.density
                            }
                            h.canvas.setBitmap(tile)

                            val left = tx * tileWidth
                            val top = ty * tileHeight
                            src.set(left, top, left + tileWidth, top + tileHeight)
                            dst.set(0, 0, tile.width, tile.height)
                            h.canvas.drawBitmap(h.bitmap, src, dst, null)
                        }
                    }

                    // The canvas is pointed back at the full bitmap so later drawing through the
                    // holder lands there. The tiles are stored as bitmapArray[row][column].
                    h.canvas.setBitmap(h.bitmap)
                    h.bitmapArray = tileBitmaps
                }
            }
            return drawingCache
        }
    
        /**
         * Converts this number of the specified [unit] to a packed duration value.
         *
         * Values that fit the nanosecond range are stored as nanoseconds, others as milliseconds clamped to the
         * supported range.
         */
        @JvmStatic
        fun Long.toDuration(unit: DurationUnit): Long {
            // maxNsInUnit is the nanosecond limit expressed in the given unit. Values within that
            // limit in either direction are stored as nanoseconds with an even low bit. Larger
            // values are converted to milliseconds, clamped, and packed with an odd low bit.
            // Example: 5 seconds becomes 5000000000 ns and packs to 10000000000.
            val maxNsInUnit = CoreUtils.convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            if (LongRange(-maxNsInUnit, maxNsInUnit).contains(this)) {
                return CoreUtils.convertDurationUnit(this, unit, DurationUnit.NANOSECONDS).packNanos()
            } 
            else {
                // TimeUnit.convert truncates toward zero and saturates at the Long bounds, so very
                // large inputs still reach clampDuration without wrapping.
                val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit())
                return clampDuration(millis).packNanosOdd()
            }
        }
    
    
        /**
         * Converts the given [Int] number of the specified [unit] to a packed duration value.
         */
        @JvmStatic
        fun Int.toDuration(unit: DurationUnit): Long =
            if (unit.compareTo(DurationUnit.SECONDS) <= 0) CoreUtils.convertDurationUnit(this.toLong(), unit, DurationUnit.NANOSECONDS).packNanos()
            else this.toLong().toDuration(unit)
    
        /**
         * Valid indices run from 0 up to size minus 1, so index equal to size fails here, unlike
         * checkIndex. A negative index is reported before the size is looked at. Example: index 5
         * with size 5 gives "index (5) must be less than size (5)".
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            if (index >= 0 && index < size) {
                return index
            }
            val message = if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
                }
                CoreUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                CoreUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }
    
        /** Visits the subtree below [root] depth first, calling head before and tail after the children of a node. */
        @JvmStatic
        fun traverseTree(visitor: NodeVisitor, root: Node?) {
            // Walks the tree without a stack, keeping depth by hand. After head, the visitor may
            // have removed or replaced the current node; the code detects this by comparing the
            // parent's child count and the node's parent link.
            Checks.notNull(root)
            var node: Node? = root
            var depth = 0
            while (node != null) {
                // The parent, its child count, and the next sibling are captured before head runs,
                // so they are still known if the visit detaches the node.
                val parent: Node? = node.parentNode()
                val origSize = if (parent != null) parent.childNodeSize() else 0
                val next: Node? = node.nextSibling()
                visitor.head(node, depth)
                // If the child count changed, the node was removed. The walk resumes at the saved
                // next sibling, or moves back up to the parent with depth reduced when there is
                // none. If the count is unchanged, the node was replaced, and the child now at its
                // sibling index is used instead.
                if (parent != null && node.parentNode() == null) {
                    // The node was detached from its parent during the visit.
                    if (origSize != parent.childNodeSize()) {
                        if (next == null) {
                            depth--
                            node = parent
                        } else {
                            node = next
                        }
                        continue
                    }
                    node = parent.childNode(node.siblingIndex())
                }
                // Descends before anything else, so tail for a node is called only after all of
                // its children are finished.
                if (node.childNodeSize() > 0) {
                    node = node.childNode(0)
                    depth++
                    continue
                }
                // Moves up while the current node has no next sibling, calling tail on each level
                // it closes. The depth > 0 bound stops the climb at root's level.
                while (node!!.nextSibling() == null && depth > 0) {
                    visitor.tail(node, depth)
                    node = node.parentNode()
                    depth--
                }
                visitor.tail(node, depth)
                // Stopping once root's tail is called keeps root's own siblings out of the walk.
                if (node === root) break
                node = node.nextSibling()
            }
        }
    
    
        /**
         * Returns a range from this value up to but excluding the specified [endExclusive] value,
         * or an empty range if [endExclusive] is the smallest [Int] value.
         */
        @JvmStatic
        infix fun Int.rangeUntil(endExclusive: Int): IntRange {
            // endExclusive - 1 would wrap to Int.MAX_VALUE when endExclusive is Int.MIN_VALUE, so
            // that case returns EMPTY. Example: 3 rangeUntil 3 builds IntRange(3, 2), which is
            // empty.
            return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, endExclusive - 1)
        }
        
        @JvmStatic
        fun canMergeAnimation(scene: Scene, item: TextItem, other: TextItem, duration: Long, currentTime: Long): Boolean {
            // Items of different types never merge, and neither does an item reported as outside.
            // A non-positive time difference, meaning other starts no later than item, counts as
            // mergeable.
            val type = item.getType()
            val otherType = other.getType()
            if (type != otherType) return false
            if (item.isOutside()) return false

            val timeDifference = other.getActualTime() - item.getActualTime()

            if (timeDifference <= 0) return true

            // Otherwise the pair can merge only when the two are closer than duration and neither
            // has timed out. Types 4 and 5 then always merge. Other types merge only if they
            // overlap at currentTime or at the moment item ends, which is its actual time plus
            // duration.value.
            if (Math.abs(timeDifference) < duration && !item.isTimeOut() && !other.isTimeOut()) {
                return if (type != 5 && type != 4) isOverlapping(scene, item, other, currentTime) || isOverlapping(scene, item, other, item.getActualTime() + item.duration.value) else true
            }
            return false
        }
        
        /**
         * Runs [block] in the context made of the caller's context and [context], avoiding a dispatch when the
         * dispatcher stays the same.
         */
        @JvmStatic
        fun <T> withContextSafe(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<T>): Any? {
            // compute new context
            val oldContext = continuation.getContext()
            // Contexts with copyable elements are combined by foldCopies; otherwise plain plus is
            // enough. The cancellation check then runs on the combined context before the block is
            // started.
            val newContext: CoroutineContext = if (!CoroutineContexts.hasCopyableElements(context)) {
                oldContext.plus(context)
            } else {
                CoroutineContexts.foldCopies(oldContext, context, false)
            }
            // always check for cancellation of new context
            com.bumptech.glide.e_2.ensureActive(newContext)
            // Three routes follow. The same context runs the block in place in a ScopedCoroutine.
            // A different ContinuationInterceptor dispatches through a DispatchedCoroutine. A
            // same-interceptor context change runs in place in an UndispatchedCoroutine with its
            // thread context applied.
            val result: Any?
            if (newContext === oldContext) {
                // FAST PATH #1 -- new context is the same as the old one
                val coroutine = ScopedCoroutine(newContext, continuation)
                result = com.bumptech.glide.e_2.startUndispatchedOrReturn(coroutine, coroutine, block)
            } else {
                val key = ContinuationInterceptor.Key.INSTANCE
                if (newContext.get(key) != oldContext.get(key)) {
                    // SLOW PATH -- use new dispatcher
                    val coroutine = DispatchedCoroutine(newContext, continuation)
                    Checks.startCoroutineCancellable(block, coroutine, coroutine)
                    // Races the block's completion on DECISION. Zero means undecided, and winning
                    // the compare-and-set to 1 makes this call return COROUTINE_SUSPENDED. Finding
                    // 2 means the block already finished, so its unboxed state is returned or its
                    // cause rethrown. Any other value throws.
                    val decisionUpdater = DispatchedCoroutine.DECISION
                    var suspended = false
                    while (true) {
                        val decision = decisionUpdater.get(coroutine)
                        if (decision != 0) {
                            if (decision != 2) {
                                throw IllegalStateException("Already suspended")
                            }
                            break
                        }
                        if (DispatchedCoroutine.DECISION.compareAndSet(coroutine, 0, 1)) {
                            suspended = true
                            break
                        }
                    }
                    if (suspended) {
                        result = CoroutineSingletons.COROUTINE_SUSPENDED
                    } else {
                        val state = StateBoxing.unboxState(coroutine.currentState())
                        if (state is CompletedExceptionally) {
                            throw state.cause
                        }
                        result = state
                    }
                } else {
                    // FAST PATH #2 -- the context's dispatcher is the same, so we can avoid thread-dispatch
                    val coroutine = UndispatchedCoroutine(newContext, continuation)
                    val coroutineContext = coroutine.context
                    // There are changes in the context, so this thread needs to be updated
                    val oldValue = ThreadContext.updateThreadContext(coroutineContext, null)
                    result = try {
                        com.bumptech.glide.e_2.startUndispatchedOrReturn(coroutine, coroutine, block)
                    } finally {
                        ThreadContext.restoreThreadContext(coroutineContext, oldValue)
                    }
                }
            }
            return result
        }
        
        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Valid when 0 <= fromIndex <= toIndex <= size. The message names the first broken
            // bound: start index, then end index, then their order. Example: from 2, to 1, size 5
            // reports "end index (1) must not be less than start index (2)".
            if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
                throw IndexOutOfBoundsException(if (fromIndex !in 0..size) outOfBoundsMessage(fromIndex, size, "start index") else if (toIndex !in 0..size) outOfBoundsMessage(toIndex, size, "end index") else 
                            CoreUtils.lenientFormat("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                )
            }
        }
        
        @JvmStatic
        fun checkRadix(radix: Int): Int {
            // Accepts radix 2 through 36 inclusive, the span that digits 0 to 9 plus 26 letters
            // can express.
            if (!IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
            }
            return radix
        }
    
    
        /** Loads the "google_app_id" value from the given [Context]'s resources.  */
        @JvmStatic
        fun getGoogleAppId(context: Context?, appName: String?): String? {
            // A null context throws NullPointerException with the message "null reference". A null
            // or empty appName searches the package name from ResourceUtils; otherwise appName is
            // used as the package. getIdentifier returns 0 when nothing matches, and null is then
            // returned.
            val checkedContext = Objects.requireNonNull<Context>(context, "null reference")
            val res = checkedContext.resources
            val resourceId = res.getIdentifier("google_app_id", "string", if (TextUtils.isEmpty(appName)) ResourceUtils.getPackageName(checkedContext) else appName)
            var appId: String? = null
            if (resourceId != 0) {
                try {
                    appId = res.getString(resourceId)
                } catch (e: Resources.NotFoundException) {
                    // A missing resource leaves the id unset.
                }
            }
            return appId
        }

        /** Closes [closeable], adding a failure while closing to [cause] when there is one. */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable is ignored. Without a pending cause, a failure in close propagates
            // unchanged. With a cause, the close failure is added to it as suppressed, so the
            // original exception stays the one thrown.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        addSuppressedSafely(cause, closeException)
                    }
                }
            }
        }
    
        /**
         * Limits millis to plus or minus 4611686018427387903. Since (4611686018427387903 shl 1) +
         * 1 equals Long.MAX_VALUE, a clamped value still fits after packNanosOdd.
         */
        @JvmStatic
        fun clampDuration(millis: Long): Long = if (millis < -4611686018427387903L) -4611686018427387903L else if (millis > 4611686018427387903L) 4611686018427387903L else millis

        /** Compiles [code] with Rhino in interpreted mode, which fails on syntax errors. */
        @JvmStatic
        fun compileScript(code: String) {
            try {
                val ctx = org.mozilla.javascript.Context.enter()
                ctx.optimizationLevel = -1
                ctx.compileString(code, null, 1, null)
            } finally {
                org.mozilla.javascript.Context.exit()
            }
        }
    
        /**
         * Packed durations shift the value left one bit and use the low bit as a tag: 1 for
         * milliseconds, 0 for nanoseconds. Example: 3 ms packs to 7 and 3 ns packs to 6.
         */
        @JvmStatic
        fun Long.packNanosOdd(): Long = (this shl 1) + 1
        @JvmStatic
        fun Long.packNanos(): Long = this shl 1
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // Identity is tested first, so two nulls are equal. A null a against a non-null b is
            // false; otherwise a.equals(b) decides.
            if (a === b) return true
            if (a == null) return false
            return a == b
        }
    
        @JvmStatic
        fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            // Comparing the uppercase forms catches most case pairs. The extra lowercase
            // comparison catches characters whose uppercase forms differ but whose lowercase forms
            // match.
            if (a == b) return true
            if (!ignoreCase) return false
            val upperA = a.uppercaseChar()
            val upperB = b.uppercaseChar()
            if(upperA != upperB && upperA.lowercaseChar() != upperB.lowercaseChar()) return false
            return true
        }
    
        @JvmStatic
        fun setTextAndSplit(item: TextItem, text: CharSequence?) {
            // The text is always stored. It is split into lines only on the two-character sequence
            // slash then n, not on a newline character. Example: "a/nb" gives lines ["a", "b"].
            // Text without that sequence leaves the existing lines untouched.
            item.text = text
            if (!TextUtils.isEmpty(text) && text.toString().contains("/n")) {
                val split = item.text.toString().split("/n".toRegex()).toTypedArray()
                if (split.size > 1) {
                    item.lines = split
                }
            }
        }
        /**
         * Returns the first element in the [Iterable] if it is not empty or the [default]
         * if it is empty.
         */
        @JvmStatic
        fun <T> Iterable<T>.firstOrDefault(default: T): T {
            // Works on any iterable through its iterator, and returns default exactly as given,
            // including null.
            val iterator = iterator()
            return if (iterator.hasNext()) iterator.next()
            else default
        }
    
        /**
         * Runs a block of JavaScript with Rhino's safe standard objects and calls the function it defines.<p>
         * @param code The source of the JavaScript code being run.
         * @param name The name to associate with `code`, also the name of the function that is called.
         * @param propertyValues The arguments passed to the function.
         * @return The result of the function call as a string.
         */
        @JvmStatic
        fun evaluateJs(
            code: String?, name: String?, vararg propertyValues: String?
        ): String {
            // The script is evaluated in a fresh scope of safe standard objects, defining its
            // globals there. The global named name is then cast to a Rhino Function and called
            // with scope as both scope and this, and the strings as arguments. A missing or
            // non-function global fails the cast. The Context is exited in finally.
            var rhinoContext: org.mozilla.javascript.Context? = null
            try {
                rhinoContext = org.mozilla.javascript.Context.enter()
                rhinoContext.optimizationLevel = -1
                val scope: ScriptableObject = rhinoContext.initSafeStandardObjects()

                rhinoContext.evaluateString(scope, code, name, 1, null)
                var obj: Any = scope.get(name, scope)
                val fct: Function = obj as Function
                obj = fct.call(rhinoContext, scope, scope, propertyValues)
                return obj.toString()
            } finally {
                org.mozilla.javascript.Context.exit()
            }
        }
    
        /**
         * Returns an immutable one-element set; null is accepted as that element.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> = java.util.Collections.singleton(element)
    
        /**
         * Returns a string message for an [IndexOutOfBoundsException].
         */
        @JvmStatic
        fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
            // A negative index is reported first. Otherwise, a negative size throws
            // IllegalArgumentException instead of producing a message. Example: index 7, size 5,
            // desc "end index" gives "end index (7) must not be greater than size (5)".
            return if (index < 0) CoreUtils.lenientFormat("%s (%s) must not be negative", desc, index)
            else if (size < 0) throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            else CoreUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * Removes the elements after [from] that match [predicate], then all elements from [to] up to [from].
         */
        @JvmStatic
        fun removeAllInPlace(list: MutableList<Any?>, predicate: Predicate<Any?>, to: Int, from: Int) {
            // Works from the end, so each removeAt shifts only indices that have already been
            // visited. The first pass tests and filters everything above from. The second drops
            // the block from to up to from minus 1 without testing it. The element at from itself
            // is always kept.
            for (i in list.size - 1 downTo from + 1) {
                if (predicate.apply(list[i])) {
                    list.removeAt(i)
                }
            }
            for (i in from - 1 downTo to) {
                list.removeAt(i)
            }
        }
    
        /**
         * Serializes the given object to a string.
         *
         * @param  o An object
         *
         * @return The string representation of the given object
         */
        @JvmStatic
        fun serializeToString(o: Any?): String {
            // A new Serializer is used per call, so no output carries over between calls.
            val s = Serializer()
            s.write(o)
            return s.getOutput()
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }
    
        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, errorMessage: Any?) {
            // A null errorMessage becomes the text "null" through toString.
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }
    
        @JvmStatic
        fun checkArgumentFormatted(expression: Boolean, messageTemplate: String, value: Long) {
            if (!expression) {
                // lenientFormat fills the template's placeholder with value.
                throw IllegalArgumentException(CoreUtils.lenientFormat(messageTemplate, value))
            }
        } 
    
        @JvmStatic
        fun toSingletonMap(map: Map<*, *>): Map<*, *> {
            // Only the first entry from the iterator is copied into an immutable singleton map. An
            // empty map makes next() throw NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }
    
        @JvmStatic
        fun checkNotNullEntry(key: Any?, value: Any?) {
            // The key is checked before the value, so an entry with both null reports the null
            // key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }
        
        @JvmStatic
        fun isOverlapping(scene: Scene, item: TextItem, other: TextItem, time: Long): Boolean {
            // Both rectangles are taken at the same time, and a null rectangle means no overlap.
            // Index 0 is the left edge and index 2 the right edge. Only types 1 and 6 are
            // compared; other matching types return false. Example for type 1: a right edge at 300
            // here and a left edge at 250 on other means the items overlap.
            val rect = item.getRectAtTime(scene, time)
            val otherRect = other.getRectAtTime(scene, time)
            if (rect != null && otherRect != null) {
                val type = item.getType()
                if (type == other.getType()) {
                    var overlaps = false
                    if (type == 1) { // compare the left edge of the other item with the right edge of this one
                        overlaps = otherRect[0] < rect[2]
                    } 
                    else if (type == 6) { // compare the right edge of the other item with the left edge of this one
                        overlaps = otherRect[2] > rect[0]
                    }
                    return overlaps
                }
            }
            return false
        }
    
        @JvmStatic
        fun checkNonNegative(name: String, value: Long): Long {
            // Zero passes; only values below zero are rejected.
            if (value < 0) {
                throw IllegalArgumentException(name + " (" + value + ") must be >= 0")
            }
            return value
        }
        
        /** Verifies that the calling thread is the application's main thread.  */
        @JvmStatic
        fun checkMainThread() {
            // myLooper is null on a thread without a looper, which also fails this comparison.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }
    
        /** Checks that the given value is non-negative and returns it.  */
        @JvmStatic
        fun checkNonNegativeInt(value: Int, name: String): Int {
            if (value < 0) {
                throw IllegalArgumentException(name + " cannot be negative but was: " + value)
            }
            return value
        }
    
        @JvmStatic
        fun <T> checkNotNullMessage(value: T?, errorMessage: Any?): T {
            // Returns the value typed as non-null, so callers can use it without a further check.
            // A null errorMessage produces the message "null".
            if (value == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return value
        }
        
        @JvmStatic
        fun checkIndex(index: Int, length: Int): Int {
            // Accepts index equal to length, unlike checkElementIndex. Example: index 5 with
            // length 5 passes, while 6 reports "index (6) must not be greater than size (5)".
            if (index < 0 || index > length) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(index, length, "index"))
            }
            return index
        }
        

        /**
         * Returns whether the objects [o1] and [o2] are the same object or equal.
         */
        @JvmStatic
        fun areEqual(o1: Any?, o2: Any?): Boolean {
            // Same result as equalsNullable: identity first, a null o1 against a different o2 is
            // false, otherwise equals decides.
            if (o1 !== o2) {
                if (o1 == null) {
                    return false
                }
                if (!o1.equals(o2)) {
                    return false
                }
            }
            return true
        }

        
        /**
         * Returns the output at the position where [input] occurs in [inputs], or null if it does not occur.
         */
        @JvmStatic
        fun lookupMappedValue(
            input: String?, inputs: Array<String?>, outputs: Array<String?>): String? {
            // Only the first min(inputs, outputs) positions are searched, so extra entries in the
            // longer array never match. The first equal position wins, and a null input matches a
            // null entry.
            val numEnums = Math.min(inputs.size, outputs.size)
            for (i in 0 until numEnums) {
                val value = inputs[i]
                if (input == null && value == null || input != null && input == value) {
                    return outputs[i]
                }
            }
            return null
        }
        
        
        /** Throws an [ArithmeticException] if [condition] is false.  */
        @JvmStatic
        fun checkRounding(condition: Boolean) {
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }
    
        /** Returns whether the given byte is not a UTF-8 continuation byte.  */
        @JvmStatic
        fun isNotUtf8ContinuationByte(b: Byte): Boolean {
            // Continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to -65. Anything
            // above -65 is an ASCII byte or a lead byte.
            return b > -65
        }
    
        /** Throws an [IllegalStateException] if [condition] is false.  */
        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) {
                throw IllegalStateException()
            }
        }
    
        /**
         * Ensures the truth of an expression involving the state of the calling instance, but not involving
         * any parameters to the calling method.
         *
         * @param expression a boolean expression
         * @param errorMessage the exception message to use if the check fails; will be converted to a string
         *     using [String.valueOf]
         * @throws IllegalStateException if `expression` is false
         */
        @JvmStatic
        fun checkStateWithMessage(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        /** Returns [value] as a byte; it must fit in eight unsigned bits. */
        @JvmStatic
        fun checkedCast(value: Long): Byte {
            // value shr 8 == 0 holds only for 0 through 255, so negative values fail too. Example:
            // 255 passes and becomes byte -1, while 256 fails with "out of range: 256".
            checkArgumentFormatted(value shr 8 == 0L, "out of range: %s", value)
            return value.toByte()
        }
        
        @JvmStatic
        fun getBoxedJavaClass(type: KClass<*>): Class<*> {
            // The cast requires a class-backed KClass. Primitive classes are mapped by name to
            // their wrapper classes, and void maps to Void. Example: Int::class gives
            // java.lang.Integer rather than int.
            val value = (type as ClassBasedDeclarationContainer).jClass 
            if (!value.isPrimitive) {
                return value
            } 
            else {
                val n = value.name
                return when (n) {
                    "boolean" -> java.lang.Boolean::class.java
                    "char" -> java.lang.Character::class.java
                    "byte" -> java.lang.Byte::class.java
                    "short" -> java.lang.Short::class.java
                    "int" -> java.lang.Integer::class.java
                    "float" -> java.lang.Float::class.java
                    "long" -> java.lang.Long::class.java
                    "double" -> java.lang.Double::class.java
                    "void" -> java.lang.Void::class.java
                    else -> value
                }
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            // An interrupt while waiting is remembered and the wait is retried. The interrupt flag
            // is set again in finally, so callers still see it. ExecutionException and
            // cancellation from get pass through unchanged.
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } 
            finally {
                if (interrupted) Thread.currentThread().interrupt()
            }
        }
    
        @JvmStatic
        fun floatHashCode(value: Float): Int {
            // Same result as Float.hashCode, which works from the float's bit pattern.
            return java.lang.Float.valueOf(value).hashCode()
        }
        @JvmStatic
        fun longHashCode(value: Long): Int {
            // Folds the high 32 bits into the low 32. Example: 1L shl 32 gives (2^32 xor
            // 1).toInt(), which is 1.
            return (value xor value.ushr(32)).toInt()
        }
        
    
        @JvmStatic
        fun haveSameText(item: TextItem, other: TextItem): Boolean {
            // The same item passed twice returns false even though its text matches. Otherwise the
            // texts are compared by identity and then by equals, so two null texts count as the
            // same.
            if (item === other) return false
            val c = item.text
            val c2 = other.text
            return if (c === c2) true else c == c2
        }
        
        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            // Granted only when the check returns exactly PERMISSION_GRANTED; any other result
            // counts as denied.
            return PermissionHelper.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        
        @JvmStatic
        fun isAbsGreater(f1: Float, f2: Float) = Math.abs(f1) > Math.abs(f2)
    
        /**
         * isSpaceChar adds no-break spaces, which isWhitespace excludes, so both kinds count here.
         */
        @JvmStatic
        fun isWhitespaceOrSpace(c: Char) = Character.isWhitespace(c) || Character.isSpaceChar(c)
    
        @JvmStatic
        fun arrayIterator(array: Array<Any?>): Iterator<Any?> = ArrayIterator(array)

        @JvmStatic
        fun lazyInit(
            initializer: Function0<Any?>): Lazy<Any?> = SynchronizedLazyImpl(initializer)

        /**
         * Returns the initial hash map capacity for the expected number of elements.
         *
         * @param expectedSize The expected size of the map.
         * @return The initial capacity of the map.
         */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            // Negative sizes pass through unchanged. Below 3 the capacity is size + 1. Below
            // 1073741824 it is size / 0.75 + 1, so the expected entries stay under a 0.75 load
            // factor. Above that it is Int.MAX_VALUE. Example: 12 gives 12 / 0.75 + 1 = 17.
            if (expectedSize < 0) {
                return expectedSize
            }
            return if (expectedSize < 3) {
                expectedSize + 1
            } else if (expectedSize < 1073741824) {
                (expectedSize / 0.75F + 1.0F).toInt()
            } else {
                Int.MAX_VALUE
            }
        }
    
        @JvmStatic
        fun positiveModulo(value: Long, modulo: Long): Long {
            // Kotlin's % keeps the sign of value, so a negative remainder is shifted up. Example:
            // -7 with modulo 3 gives -1, corrected to 2.
            val r = value % modulo
            return if (r < 0) r + modulo else r
        }
    
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addToAccumulator(o: Any?, y: Any?): Any? = when {
            // Accumulates without a list for a single element: null becomes y itself, and a lone
            // value becomes a new ArrayList of both. An existing ArrayList gets y appended in
            // place and is returned. Example: null then a gives a; a then b gives [a, b]; [a, b]
            // then c gives [a, b, c].
            o == null -> y
            o is ArrayList<*> -> (o as ArrayList<Any?>).apply { add(y) }
            else -> ArrayList<Any?>(4).apply { 
                add(o)
                add(y) 
            }
        }
    
        @JvmStatic
        fun millisToNanos(millis: Long): Long {
            return  millis * 1000000
        }
        
        @JvmStatic
        fun addSuppressedSafely(source: Throwable, suppressor: Throwable) {
            // A throwable cannot suppress itself, so the call is skipped when both arguments are
            // the same object. Otherwise it goes through Checks.IMPLEMENTATIONS.
            if (source !== suppressor) Checks.IMPLEMENTATIONS.addSuppressed(source, suppressor)
        }

        @JvmStatic
        fun deleteCachedImages(file: File) {
            try {
                // Children of a directory are handled first, then the entry itself is deleted if
                // its name contains either marker. A matching directory is removed only if it is
                // empty by then, because File.delete does not remove a non-empty directory. Any
                // exception stops the work for that entry and is swallowed.
                if (file.isDirectory) {
                    val files = file.listFiles()
                    if (files != null) {
                        for (child in files) {
                            deleteCachedImages(child)
                        }
                    }
                }
                if (file.name.contains("MixpanelAPI.Images.") || file.name.contains("MP_IMG_")) {
                    file.delete()
                }
            } 
            catch (t: Exception) {
                // Deleting cached images is best effort.
            }
        }
    
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(buffer: Appendable, element: Any?, transform: Function1<Any?, *>?) {
            when {
                // A transform takes priority over the type checks, and its result must be a
                // CharSequence or null. CharSequence and null elements are appended directly, with
                // null written as "null". A Char is appended as one character, and anything else
                // through toString.
                transform != null -> buffer.append(transform.invoke(element) as CharSequence?)
                element is CharSequence? -> buffer.append(element)
                element is Char -> buffer.append(element)
                else -> buffer.append(element.toString())
            }
        }
    }
}
