/*
 * Collects several unrelated static helpers into one singleton object. The first group is colour
 * maths: it turns an L* value into ARGB through D65-scaled XYZ, and it linearizes 8-bit sRGB
 * channels onto the same 0..100 scale. The object also provides a suspend helper that returns the
 * first element a Collector delivers and a loop that releases pooling-listener holders across a
 * lazy sequence of views. Further members shorten ComponentName class names, offer a five-method
 * logging facade that shares one mutable threshold, and hold a long run of attribute-id arrays.
 * The colour helpers share WHITE_POINT_D65, and every log call passes through isLoggable before
 * reaching android.util.Log.
 */
package com.bumptech.glide

import android.content.ComponentName
import android.util.Log
import android.view.View
import b9.Supplier
import ce.Collector
import ce.CollectorSink
import de.CollectionAbortedException
import h0.ArgbConverter
import ih.CoroutineKt
import java.util.Locale
import kotlin.math.pow
import p0.ViewSequenceCoroutine
import pd.Callback
import qa.DecisionType
import qd.ValueHolder
import v0.PoolingListenerHolder
import wd.ElementSequence
import x8.ServiceLocator

object f_2 : Supplier<Any?> {
    /**
     * Points at the object itself, so Java callers that read f_2.s and Kotlin code that names f_2
     * reach one and the same instance.
     */
    @JvmField
    val s: f_2 = this

    /**
     * XYZ of the reference white, with Y fixed at 100. argbFromLstar multiplies its relative
     * components by these three entries on every call. The array is a shared mutable object, so
     * writing into it would shift every later conversion.
     */
    @JvmField
    val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)

    /**
     * Each row, dotted with an XYZ triple, yields one CAM16 RGB component. Every row sums to 1.0;
     * for row 0 that is 0.401288 + 0.650173 - 0.051461. XYZ (1, 1, 1) therefore maps to (1, 1, 1),
     * and equal input components stay equal.
     */
    @JvmField
    val XYZ_TO_CAM16RGB = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.0514610f),
        floatArrayOf(-0.250268f, 1.204414f, 0.0458540f),
        floatArrayOf(-0.002079f, 0.0489520f, 0.9531270f))

    /**
     * This is the inverse of XYZ_TO_CAM16RGB. Row 0 of this times column 0 of that is about 1.0000,
     * and row 0 times column 1 is about 0.0000. The two matrices must therefore change together.
     */
    @JvmField
    val CAM16RGB_TO_XYZ = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

    /**
     * Converts linear sRGB to XYZ on a 0..1 scale. The middle row is the luminance weighting. Each
     * row sums to the matching white-point component over 100 (0.95047, 1.0, 1.08883), so RGB (1,
     * 1, 1) lands exactly on WHITE_POINT_D65 / 100.
     */
    @JvmField
    val SRGB_TO_XYZ = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.95034480f))

    // Relative luminance (0..100) of L* = 50
    @JvmStatic
    fun middleGrayLuminance(): Float {
        // 50.0f + 16.0 widens to Double, so the cube runs in double precision before the Float
        // cast. Worked: 66 / 116 = 0.56897, which cubed is 0.18419, and times 100 gives about
        // 18.42.
        return ((50.0f + 16.0) / 116.0).pow(3.0).toFloat() * 100.0f
    }

    // L* to ARGB through the D65 white point
    @JvmStatic
    fun argbFromLstar(l: Float): Int {
        // Inputs are clamped to 1..99 before any maths. Below 1 the method returns 0xFF000000 as a
        // signed Int, which is full alpha with zero in every colour channel.
        if (l < 1.0f) return -16777216
        // -1 has all 32 bits set, which is full alpha and 255 in each channel. Only values
        // strictly above 99 take this path, so 99 itself still goes through the formulas.
        if (l > 99.0f) return -1

        // This is (L* + 16) / 116. At l = 8 it equals 24 / 116, whose cube is about 0.008856, the
        // threshold that fx and fz test below. Both branch points therefore switch at the same L*.
        val cubedFy = (l + 16.0f) / 116.0f
        // This value becomes the Y term. Above l = 8 it is the cube of cubedFy; at or below 8 it
        // is the linear form l / 903.2963. Worked for l = 5: 5 / 903.2963 = 0.005535, so Y ends up
        // as 0.005535 * 100 = 0.5535.
        val cubedFx = if (l > 8.0f) cubedFy * cubedFy * cubedFy else l / 903.2963f
        val cubedFz = cubedFy * cubedFy * cubedFy
        // fx and fz use one formula, so the X and Z relative components are always equal and
        // differ only through the white-point scaling. At or below the threshold, (cubedFy * 116 -
        // 16) reduces back to l. For l = 5 the cube is 0.005933, under 0.008856, so fx = 5 /
        // 903.2963 = 0.005535, the same as the Y term.
        val fx = if (cubedFz > 0.008856452f) cubedFz else (cubedFy * 116.0f - 16.0f) / 903.2963f
        val fz = if (cubedFz > 0.008856452f) cubedFz else (cubedFy * 116.0f - 16.0f) / 903.2963f
        // The local name only shortens the indexing below; it refers to the same array object, not
        // a copy.
        val white = WHITE_POINT_D65

        // Each relative component is scaled by the white point. For l = 50: X is about 0.1842 *
        // 95.047 = 17.51, Y about 18.42, Z about 0.1842 * 108.883 = 20.05. That Y matches what
        // middleGrayLuminance() returns.
        return ArgbConverter.fromXyz(fx * white[0], cubedFx * white[1], fz * white[2])
    }

    // Linearizes an 8-bit sRGB component, scaled to 0..100
    @JvmStatic
    fun linearized(c: Int): Float {
        // Dividing by 255.0f turns the channel into a Float in 0..1 for input in 0..255. No
        // clamping happens, so values outside 0..255 pass straight into the curve below.
        val sRgbT = c / 255.0f
        // Applies the sRGB decode: a linear segment up to 0.04045, the 2.4 power curve above it,
        // then times 100 to match the scale of WHITE_POINT_D65. Worked: c = 10 gives 0.03922 /
        // 12.92 = 0.003035, returned as 0.3035. c = 128 gives ((0.50196 + 0.055) / 1.055)^2.4 =
        // 0.2159, returned as 21.59. c = 255 returns exactly 100.
        return (if (sRgbT <= 0.04045f) sRgbT / 12.92f else ((sRgbT + 0.055f) / 1.055f).toDouble()
            .pow(2.4000000953674316).toFloat()) * 100.0f
    }

    /**
     * Built once when f_2 is first loaded, so every reader receives the same DecisionType
     * instance.
     */
    @JvmField
    val NO_DECISION = DecisionType("NO_DECISION", 2)

    fun f(callback: Callback): Any? {
        throw NullPointerException()
    }

    // Returns the first value the flow emits; throws if it emits none
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> first(b: Collector<T>): T {
        // result starts at the e_2.NO_VALUE sentinel. Nothing in this method writes it again. The
        // identity check after collection therefore treats a holder the sink never touched as an
        // empty flow.
        val result = ValueHolder<Any?>()
        result.value = e_2.NO_VALUE
        // result is handed to the sink and read back after collect ends, so whatever the sink
        // stores there is what first returns.
        val sink = CollectorSink<T>(result)
        // An abort exception is the only failure handled here. When it came from this sink,
        // collection counts as finished and the stored value is read as usual. Any other exception
        // type propagates out of first unchanged.
        try {
            b.collect(sink)
        } catch (e: CollectionAbortedException) {
            // The test compares references. An abort whose abortedBy is any object other than this
            // sink is rethrown rather than swallowed, so one meant for a different collection
            // still reaches its owner.
            if (e.abortedBy !== sink) {
                throw e
            }
        }
        val value = result.value
        // The sentinel is still in place only if collect ended, normally or through this sink's
        // abort, without a value ever being stored. That case is reported as
        // NoSuchElementException.
        if (value === e_2.NO_VALUE) {
            throw NoSuchElementException("Expected at least one element")
        }
        // Under erasure the cast to T is unchecked, so no type test happens here. A value of a
        // different type would only fail where the caller uses it as T.
        return value as T
    }

    // Releases the pooling container listener holder of every view in the sequence built from the view
    @JvmStatic
    fun callPoolingContainerOnRelease(view: View) {
        // The sequence is lazy, so views are produced one at a time as the loop pulls them from
        // ViewSequenceCoroutine built on view. The cast to ElementSequence, and each element cast
        // to View, throw ClassCastException if the runtime types differ.
        val iterator = (CoroutineKt.lazySequence(ViewSequenceCoroutine(view, null)) as ElementSequence<*>).iterator()
        while (iterator.hasNext()) {
            val child = iterator.next() as View
            // The holder lives in the view's tag under a fixed id. A missing tag yields null. A
            // tag of some other type makes the nullable cast throw ClassCastException.
            var holder = child.getTag(com.aaa.android.mobile.R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (holder == null) {
                holder = PoolingListenerHolder()
                child.setTag(com.aaa.android.mobile.R.id.pooling_container_listener_holder_tag, holder)
            }
            // release runs on every visited view, whether its holder was found in the tag or just
            // created.
            holder.release()
        }
    }

    /**
     * Implements Supplier<Any?> by walking ServiceLocator.instance.get().value() on each call.
     * Nothing is cached in f_2, so repeated calls repeat the whole lookup.
     */
    override fun getConfig(): Any? {
        return ServiceLocator.instance.get().value()
    }

    /**
     * Takes the text after the last dot and lowercases it after two rewrites. lastIndexOf returns
     * -1 when there is no dot, so the +1 starts the substring at 0 and keeps the whole name.
     * Worked: a.b.SyncService becomes SyncService, then Sync, then sync, and x.MainActivity
     * becomes mitv. replace rewrites every occurrence, not just the first. Locale.getDefault()
     * makes the lowercasing follow the device locale.
     */
    @JvmStatic
    fun shortName(name: ComponentName): String {
        val className = name.className
        // Both replacements are case-sensitive and run before lowercasing. A class named
        // SyncSERVICE keeps its suffix and becomes syncservice.
        return className.substring(className.lastIndexOf(".") + 1)
            .replace("Service", "")
            .replace("MainActivity", "mitv")
            .lowercase(Locale.getDefault())
    }

    // Maps 0..4 to 1..5, anything else to 0
    @JvmStatic
    fun o(value: Int): Int {
        // Each of 0..4 maps to itself plus one, so a nonzero result always means the input was in
        // range. Negatives and values of 5 or more all collapse to 0 and cannot be told apart
        // afterwards.
        return when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }
    }

    // Logger facade
    @JvmStatic
    fun isLoggable(priority: Int): Boolean {
        // Log priorities rise from VERBOSE (2) to ERROR (6), and a message passes when its
        // priority is at or above logLevel. With the default of WARN, only warn and error emit anything.
        return logLevel <= priority
    }
    /**
     * Both error overloads gate on Log.ERROR (6), the highest level checked. They therefore stay
     * audible for every logLevel up to 6.
     */
    @JvmStatic
    fun error(tag: String, message: String) {
        // Nothing here logs at INFO.
        if (isLoggable(Log.ERROR)) Log.e(tag, message)
    }
    /**
     * Uses the same gate as the two-argument form. The throwable goes to Log.e, which appends its
     * stack trace to the message.
     */
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable) {
        if (isLoggable(Log.ERROR)) Log.e(tag, message, throwable)
    }
    /**
     * Passes at the default logLevel of Log.WARN (5) because isLoggable compares with <=, not <.
     */
    @JvmStatic
    fun warn(tag: String, message: String) {
        if (isLoggable(Log.WARN)) Log.w(tag, message)
    }
    /**
     * Log.DEBUG is 3, so debug output appears only after logLevel is lowered to 3 or below.
     */
    @JvmStatic
    fun debug(tag: String, message: String) {
        if (isLoggable(Log.DEBUG)) Log.d(tag, message)
    }
    /**
     * Emits only when logLevel is Log.VERBOSE (2) or lower.
     */
    @JvmStatic
    fun verbose(tag: String, message: String) {
        if (isLoggable(Log.VERBOSE))  Log.v(tag, message)
    }

    /**
     * logLevel is read on every call, so assigning it takes effect from the next message. Log.VERBOSE
     * lets all five methods through, and any value above Log.ERROR silences them all.
     */
    @JvmField
    var logLevel: Int = Log.WARN

    /**
     * The attribute-id arrays start here. When an array is passed to obtainStyledAttributes, the
     * resulting TypedArray is indexed by position. Reordering or inserting an entry therefore
     * shifts every later index for code that reads by number. In every array that mixes both
     * namespaces, the framework android.R.attr ids come before the app's own ids. This matches
     * that call's ascending-id expectation, since framework ids are numerically lower.
     */
    @JvmField
    val COORDINATOR_LAYOUT_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.keylines,
        com.aaa.android.mobile.R.attr.statusBarBackground
    )

    /**
     * Index 0 is the framework layout_gravity, and the six app ids follow at 1..6, so
     * layout_keyline is the last index, 6.
     */
    @JvmField
    val COORDINATOR_LAYOUT_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.layout_gravity,
        com.aaa.android.mobile.R.attr.layout_anchor,
        com.aaa.android.mobile.R.attr.layout_anchorGravity,
        com.aaa.android.mobile.R.attr.layout_behavior,
        com.aaa.android.mobile.R.attr.layout_dodgeInsetEdges,
        com.aaa.android.mobile.R.attr.layout_insetEdge,
        com.aaa.android.mobile.R.attr.layout_keyline
    )

    /**
     * Both namespaces supply alpha and lStar. The framework ids sit at 1 and 2 and the app ids at
     * 3 and 4, so the same setting can be read from either slot. color appears only at index 0.
     */
    @JvmField
    val COLOR_STATE_LIST_ITEM_ATTRS = intArrayOf(
        android.R.attr.color,
        android.R.attr.alpha,
        android.R.attr.lStar,
        com.aaa.android.mobile.R.attr.alpha,
        com.aaa.android.mobile.R.attr.lStar
    )

    /**
     * Holds seven app-only entries in alphabetical order, from fontProviderAuthority at 0 to
     * fontProviderSystemFontFamily at 6.
     */
    @JvmField
    val FONT_FAMILY_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.fontProviderAuthority,
        com.aaa.android.mobile.R.attr.fontProviderCerts,
        com.aaa.android.mobile.R.attr.fontProviderFetchStrategy,
        com.aaa.android.mobile.R.attr.fontProviderFetchTimeout,
        com.aaa.android.mobile.R.attr.fontProviderPackage,
        com.aaa.android.mobile.R.attr.fontProviderQuery,
        com.aaa.android.mobile.R.attr.fontProviderSystemFontFamily
    )

    /**
     * Five framework ids at 0..4 are followed by the same five settings as app ids at 5..9, but
     * the app half is alphabetical. Index i and index i + 5 therefore name the same setting only
     * for i = 0, which is font.
     */
    @JvmField
    val FONT_FAMILY_FONT_ATTRS = intArrayOf(
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        com.aaa.android.mobile.R.attr.font,
        com.aaa.android.mobile.R.attr.fontStyle,
        com.aaa.android.mobile.R.attr.fontVariationSettings,
        com.aaa.android.mobile.R.attr.fontWeight,
        com.aaa.android.mobile.R.attr.ttcIndex
    )

    /**
     * Holds twelve framework-only entries. The start and end point coordinates, startX through
     * endY, sit at the tail in indices 8..11.
     */
    @JvmField
    val GRADIENT_COLOR_ATTRS = intArrayOf(
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    )

    /**
     * Two framework ids: color at index 0 and offset at index 1.
     */
    @JvmField
    val GRADIENT_COLOR_ITEM_ATTRS = intArrayOf(
        android.R.attr.color,
        android.R.attr.offset
    )

    /**
     * Three framework ids (background, touchscreenBlocksFocus, keyboardNavigationCluster) fill
     * 0..2. Six app ids follow, with statusBarForeground last at index 8.
     */
    @JvmField
    val APP_BAR_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.background,
        android.R.attr.touchscreenBlocksFocus,
        android.R.attr.keyboardNavigationCluster,
        com.aaa.android.mobile.R.attr.elevation,
        com.aaa.android.mobile.R.attr.expanded,
        com.aaa.android.mobile.R.attr.liftOnScroll,
        com.aaa.android.mobile.R.attr.liftOnScrollColor,
        com.aaa.android.mobile.R.attr.liftOnScrollTargetViewId,
        com.aaa.android.mobile.R.attr.statusBarForeground
    )

    /**
     * Three app ids: layout_scrollEffect at 0, layout_scrollFlags at 1 and
     * layout_scrollInterpolator at 2.
     */
    @JvmField
    val APP_BAR_LAYOUT_LAYOUT_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.layout_scrollEffect,
        com.aaa.android.mobile.R.attr.layout_scrollFlags,
        com.aaa.android.mobile.R.attr.layout_scrollInterpolator
    )

    /**
     * Holds twenty-seven app-only ids sorted alphabetically, from
     * autoAdjustToWithinGrandparentBounds at 0 to verticalOffsetWithText at 26. Any new badge
     * attribute slotted in alphabetical order moves every index after it.
     */
    @JvmField
    val BADGE_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.autoAdjustToWithinGrandparentBounds,
        com.aaa.android.mobile.R.attr.backgroundColor,
        com.aaa.android.mobile.R.attr.badgeGravity,
        com.aaa.android.mobile.R.attr.badgeHeight,
        com.aaa.android.mobile.R.attr.badgeRadius,
        com.aaa.android.mobile.R.attr.badgeShapeAppearance,
        com.aaa.android.mobile.R.attr.badgeShapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.badgeText,
        com.aaa.android.mobile.R.attr.badgeTextAppearance,
        com.aaa.android.mobile.R.attr.badgeTextColor,
        com.aaa.android.mobile.R.attr.badgeVerticalPadding,
        com.aaa.android.mobile.R.attr.badgeWidePadding,
        com.aaa.android.mobile.R.attr.badgeWidth,
        com.aaa.android.mobile.R.attr.badgeWithTextHeight,
        com.aaa.android.mobile.R.attr.badgeWithTextRadius,
        com.aaa.android.mobile.R.attr.badgeWithTextShapeAppearance,
        com.aaa.android.mobile.R.attr.badgeWithTextShapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.badgeWithTextWidth,
        com.aaa.android.mobile.R.attr.horizontalOffset,
        com.aaa.android.mobile.R.attr.horizontalOffsetWithText,
        com.aaa.android.mobile.R.attr.largeFontVerticalOffsetAdjustment,
        com.aaa.android.mobile.R.attr.maxCharacterCount,
        com.aaa.android.mobile.R.attr.maxNumber,
        com.aaa.android.mobile.R.attr.number,
        com.aaa.android.mobile.R.attr.offsetAlignmentMode,
        com.aaa.android.mobile.R.attr.verticalOffset,
        com.aaa.android.mobile.R.attr.verticalOffsetWithText
    )

    /**
     * indeterminate is the only framework id, at index 0. The eight app ids follow alphabetically
     * at 1..8.
     */
    @JvmField
    val BASE_PROGRESS_INDICATOR_ATTRS = intArrayOf(
        android.R.attr.indeterminate,
        com.aaa.android.mobile.R.attr.hideAnimationBehavior,
        com.aaa.android.mobile.R.attr.indicatorColor,
        com.aaa.android.mobile.R.attr.minHideDelay,
        com.aaa.android.mobile.R.attr.showAnimationBehavior,
        com.aaa.android.mobile.R.attr.showDelay,
        com.aaa.android.mobile.R.attr.trackColor,
        com.aaa.android.mobile.R.attr.trackCornerRadius,
        com.aaa.android.mobile.R.attr.trackThickness
    )

    /**
     * minHeight at 0 is the only framework id. shapeAppearance and its overlay end the array at 3
     * and 4.
     */
    @JvmField
    val BOTTOM_NAVIGATION_VIEW_ATTRS = intArrayOf(
        android.R.attr.minHeight,
        com.aaa.android.mobile.R.attr.compatShadowEnabled,
        com.aaa.android.mobile.R.attr.itemHorizontalTranslationEnabled,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay
    )

    @JvmField
    val BOTTOM_SHEET_BEHAVIOR_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.maxWidth,
        android.R.attr.maxHeight,
        android.R.attr.elevation,
        com.aaa.android.mobile.R.attr.backgroundTint,
        com.aaa.android.mobile.R.attr.behavior_draggable,
        com.aaa.android.mobile.R.attr.behavior_expandedOffset,
        com.aaa.android.mobile.R.attr.behavior_fitToContents,
        com.aaa.android.mobile.R.attr.behavior_halfExpandedRatio,
        com.aaa.android.mobile.R.attr.behavior_hideable,
        com.aaa.android.mobile.R.attr.behavior_peekHeight,
        com.aaa.android.mobile.R.attr.behavior_saveFlags,
        com.aaa.android.mobile.R.attr.behavior_significantVelocityThreshold,
        com.aaa.android.mobile.R.attr.behavior_skipCollapsed,
        com.aaa.android.mobile.R.attr.gestureInsetBottomIgnored,
        com.aaa.android.mobile.R.attr.marginLeftSystemWindowInsets,
        com.aaa.android.mobile.R.attr.marginRightSystemWindowInsets,
        com.aaa.android.mobile.R.attr.marginTopSystemWindowInsets,
        com.aaa.android.mobile.R.attr.paddingBottomSystemWindowInsets,
        com.aaa.android.mobile.R.attr.paddingLeftSystemWindowInsets,
        com.aaa.android.mobile.R.attr.paddingRightSystemWindowInsets,
        com.aaa.android.mobile.R.attr.paddingTopSystemWindowInsets,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.shouldRemoveExpandedCorners
    )

    /**
     * With a single entry, carousel_alignment is always read at index 0.
     */
    @JvmField
    val CAROUSEL_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.carousel_alignment
    )

    /**
     * Seven framework ids fill 0..6: textAppearance, textSize, textColor, ellipsize, maxWidth,
     * text and checkable. Then come 35 app ids, from checkedIcon at 7 to textStartPadding at 41.
     */
    @JvmField
    val CHIP_ATTRS = intArrayOf(
        android.R.attr.textAppearance,
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.ellipsize,
        android.R.attr.maxWidth,
        android.R.attr.text,
        android.R.attr.checkable,
        com.aaa.android.mobile.R.attr.checkedIcon,
        com.aaa.android.mobile.R.attr.checkedIconEnabled,
        com.aaa.android.mobile.R.attr.checkedIconTint,
        com.aaa.android.mobile.R.attr.checkedIconVisible,
        com.aaa.android.mobile.R.attr.chipBackgroundColor,
        com.aaa.android.mobile.R.attr.chipCornerRadius,
        com.aaa.android.mobile.R.attr.chipEndPadding,
        com.aaa.android.mobile.R.attr.chipIcon,
        com.aaa.android.mobile.R.attr.chipIconEnabled,
        com.aaa.android.mobile.R.attr.chipIconSize,
        com.aaa.android.mobile.R.attr.chipIconTint,
        com.aaa.android.mobile.R.attr.chipIconVisible,
        com.aaa.android.mobile.R.attr.chipMinHeight,
        com.aaa.android.mobile.R.attr.chipMinTouchTargetSize,
        com.aaa.android.mobile.R.attr.chipStartPadding,
        com.aaa.android.mobile.R.attr.chipStrokeColor,
        com.aaa.android.mobile.R.attr.chipStrokeWidth,
        com.aaa.android.mobile.R.attr.chipSurfaceColor,
        com.aaa.android.mobile.R.attr.closeIcon,
        com.aaa.android.mobile.R.attr.closeIconEnabled,
        com.aaa.android.mobile.R.attr.closeIconEndPadding,
        com.aaa.android.mobile.R.attr.closeIconSize,
        com.aaa.android.mobile.R.attr.closeIconStartPadding,
        com.aaa.android.mobile.R.attr.closeIconTint,
        com.aaa.android.mobile.R.attr.closeIconVisible,
        com.aaa.android.mobile.R.attr.ensureMinTouchTargetSize,
        com.aaa.android.mobile.R.attr.hideMotionSpec,
        com.aaa.android.mobile.R.attr.iconEndPadding,
        com.aaa.android.mobile.R.attr.iconStartPadding,
        com.aaa.android.mobile.R.attr.rippleColor,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.showMotionSpec,
        com.aaa.android.mobile.R.attr.textEndPadding,
        com.aaa.android.mobile.R.attr.textStartPadding
    )

    @JvmField
    val CLOCK_FACE_VIEW_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.clockFaceBackgroundColor,
        com.aaa.android.mobile.R.attr.clockNumberTextColor
    )

    /**
     * materialCircleRadius sits at index 1 here but alone at index 0 in RADIAL_VIEW_GROUP_ATTRS,
     * so the same attribute has a different index in each array.
     */
    @JvmField
    val CLOCK_HAND_VIEW_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.clockHandColor,
        com.aaa.android.mobile.R.attr.materialCircleRadius,
        com.aaa.android.mobile.R.attr.selectorSize
    )

    @JvmField
    val EXTENDED_FLOATING_ACTION_BUTTON_BEHAVIOR_LAYOUT_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.behavior_autoHide,
        com.aaa.android.mobile.R.attr.behavior_autoShrink
    )

    /**
     * enabled is the only framework id, at index 0, so backgroundTint sits at 1 here. In
     * MATERIAL_BUTTON_ATTRS, which begins with six framework ids, it sits at 6.
     */
    @JvmField
    val FLOATING_ACTION_BUTTON_ATTRS = intArrayOf(
        android.R.attr.enabled,
        com.aaa.android.mobile.R.attr.backgroundTint,
        com.aaa.android.mobile.R.attr.backgroundTintMode,
        com.aaa.android.mobile.R.attr.borderWidth,
        com.aaa.android.mobile.R.attr.elevation,
        com.aaa.android.mobile.R.attr.ensureMinTouchTargetSize,
        com.aaa.android.mobile.R.attr.fabCustomSize,
        com.aaa.android.mobile.R.attr.fabSize,
        com.aaa.android.mobile.R.attr.hideMotionSpec,
        com.aaa.android.mobile.R.attr.hoveredFocusedTranslationZ,
        com.aaa.android.mobile.R.attr.maxImageSize,
        com.aaa.android.mobile.R.attr.pressedTranslationZ,
        com.aaa.android.mobile.R.attr.rippleColor,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.showMotionSpec,
        com.aaa.android.mobile.R.attr.useCompatPadding
    )

    /**
     * behavior_autoHide is index 0 here and also index 0 in
     * EXTENDED_FLOATING_ACTION_BUTTON_BEHAVIOR_LAYOUT_ATTRS, where behavior_autoShrink follows at
     * 1.
     */
    @JvmField
    val FLOATING_ACTION_BUTTON_BEHAVIOR_LAYOUT_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.behavior_autoHide
    )

    @JvmField
    val FOREGROUND_LINEAR_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.foreground,
        android.R.attr.foregroundGravity,
        com.aaa.android.mobile.R.attr.foregroundInsidePadding
    )

    @JvmField
    val LINEAR_PROGRESS_INDICATOR_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.indeterminateAnimationType,
        com.aaa.android.mobile.R.attr.indicatorDirectionLinear
    )

    /**
     * Five app-only ids in alphabetical order. The four inset sides occupy 0..3 and backgroundTint
     * occupies 4.
     */
    @JvmField
    val MATERIAL_ALERT_DIALOG_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.backgroundInsetBottom,
        com.aaa.android.mobile.R.attr.backgroundInsetEnd,
        com.aaa.android.mobile.R.attr.backgroundInsetStart,
        com.aaa.android.mobile.R.attr.backgroundInsetTop,
        com.aaa.android.mobile.R.attr.backgroundTint
    )

    /**
     * Two framework ids sit at 0 and 1, followed by five app ids. The four simpleItem settings are
     * contiguous at 3..6.
     */
    @JvmField
    val MATERIAL_AUTO_COMPLETE_TEXT_VIEW_ATTRS = intArrayOf(
        android.R.attr.inputType,
        android.R.attr.popupElevation,
        com.aaa.android.mobile.R.attr.dropDownBackgroundTint,
        com.aaa.android.mobile.R.attr.simpleItemLayout,
        com.aaa.android.mobile.R.attr.simpleItemSelectedColor,
        com.aaa.android.mobile.R.attr.simpleItemSelectedRippleColor,
        com.aaa.android.mobile.R.attr.simpleItems
    )


    @JvmField
    val MATERIAL_BUTTON_ATTRS = intArrayOf(
        android.R.attr.background,
        android.R.attr.insetLeft,
        android.R.attr.insetRight,
        android.R.attr.insetTop,
        android.R.attr.insetBottom,
        android.R.attr.checkable,
        com.aaa.android.mobile.R.attr.backgroundTint,
        com.aaa.android.mobile.R.attr.backgroundTintMode,
        com.aaa.android.mobile.R.attr.cornerRadius,
        com.aaa.android.mobile.R.attr.elevation,
        com.aaa.android.mobile.R.attr.icon,
        com.aaa.android.mobile.R.attr.iconGravity,
        com.aaa.android.mobile.R.attr.iconPadding,
        com.aaa.android.mobile.R.attr.iconSize,
        com.aaa.android.mobile.R.attr.iconTint,
        com.aaa.android.mobile.R.attr.iconTintMode,
        com.aaa.android.mobile.R.attr.rippleColor,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.strokeColor,
        com.aaa.android.mobile.R.attr.strokeWidth,
        com.aaa.android.mobile.R.attr.toggleCheckedStateOnClick
    )

    @JvmField
    val MATERIAL_BUTTON_TOGGLE_GROUP_ATTRS = intArrayOf(
        android.R.attr.enabled,
        com.aaa.android.mobile.R.attr.checkedButton,
        com.aaa.android.mobile.R.attr.selectionRequired,
        com.aaa.android.mobile.R.attr.singleSelection
    )

    /**
     * windowFullscreen is the only framework id, at 0. The ten app ids follow alphabetically, with
     * the day styles at 2..5 and the year styles at 8..10.
     */
    @JvmField
    val MATERIAL_CALENDAR_ATTRS = intArrayOf(
        android.R.attr.windowFullscreen,
        com.aaa.android.mobile.R.attr.backgroundTint,
        com.aaa.android.mobile.R.attr.dayInvalidStyle,
        com.aaa.android.mobile.R.attr.daySelectedStyle,
        com.aaa.android.mobile.R.attr.dayStyle,
        com.aaa.android.mobile.R.attr.dayTodayStyle,
        com.aaa.android.mobile.R.attr.nestedScrollable,
        com.aaa.android.mobile.R.attr.rangeFillColor,
        com.aaa.android.mobile.R.attr.yearSelectedStyle,
        com.aaa.android.mobile.R.attr.yearStyle,
        com.aaa.android.mobile.R.attr.yearTodayStyle
    )

    /**
     * The four framework inset ids at 0..3 use the same left, right, top, bottom order as indices
     * 1..4 of MATERIAL_BUTTON_ATTRS.
     */
    @JvmField
    val MATERIAL_CALENDAR_ITEM_ATTRS = intArrayOf(
        android.R.attr.insetLeft,
        android.R.attr.insetRight,
        android.R.attr.insetTop,
        android.R.attr.insetBottom,
        com.aaa.android.mobile.R.attr.itemFillColor,
        com.aaa.android.mobile.R.attr.itemShapeAppearance,
        com.aaa.android.mobile.R.attr.itemShapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.itemStrokeColor,
        com.aaa.android.mobile.R.attr.itemStrokeWidth,
        com.aaa.android.mobile.R.attr.itemTextColor
    )

    /**
     * android.R.attr.button at 0 and the app's buttonCompat at 1 are separate ids. buttonTint sits
     * at 5 here, while MATERIAL_RADIO_BUTTON_ATTRS holds it at 0.
     */
    @JvmField
    val MATERIAL_CHECK_BOX_ATTRS = intArrayOf(
        android.R.attr.button,
        com.aaa.android.mobile.R.attr.buttonCompat,
        com.aaa.android.mobile.R.attr.buttonIcon,
        com.aaa.android.mobile.R.attr.buttonIconTint,
        com.aaa.android.mobile.R.attr.buttonIconTintMode,
        com.aaa.android.mobile.R.attr.buttonTint,
        com.aaa.android.mobile.R.attr.centerIfNoTextEnabled,
        com.aaa.android.mobile.R.attr.checkedState,
        com.aaa.android.mobile.R.attr.errorAccessibilityLabel,
        com.aaa.android.mobile.R.attr.errorShown,
        com.aaa.android.mobile.R.attr.useMaterialThemeColors
    )

    @JvmField
    val MATERIAL_RADIO_BUTTON_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.buttonTint,
        com.aaa.android.mobile.R.attr.useMaterialThemeColors
    )

    /**
     * Holds shapeAppearance at 0 and its overlay at 1. The same pair recurs at other indices in
     * several other arrays here.
     */
    @JvmField
    val MATERIAL_SHAPE_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay
    )

    /**
     * Differs from MATERIAL_TEXT_VIEW_ATTRS only at index 0: letterSpacing here, textAppearance
     * there. Indices 1 and 2 hold the framework and app lineHeight in both.
     */
    @JvmField
    val MATERIAL_TEXT_APPEARANCE_ATTRS = intArrayOf(
        android.R.attr.letterSpacing,
        android.R.attr.lineHeight,
        com.aaa.android.mobile.R.attr.lineHeight
    )

    @JvmField
    val MATERIAL_TEXT_VIEW_ATTRS = intArrayOf(
        android.R.attr.textAppearance,
        android.R.attr.lineHeight,
        com.aaa.android.mobile.R.attr.lineHeight
    )

    @JvmField
    val MATERIAL_TOOLBAR_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.logoAdjustViewBounds,
        com.aaa.android.mobile.R.attr.logoScaleType,
        com.aaa.android.mobile.R.attr.navigationIconTint,
        com.aaa.android.mobile.R.attr.subtitleCentered,
        com.aaa.android.mobile.R.attr.titleCentered
    )

    /**
     * height, width and color are framework ids at 0..2. marginHorizontal and shapeAppearance
     * follow at 3 and 4.
     */
    @JvmField
    val NAVIGATION_BAR_ACTIVE_INDICATOR_ATTRS = intArrayOf(
        android.R.attr.height,
        android.R.attr.width,
        android.R.attr.color,
        com.aaa.android.mobile.R.attr.marginHorizontal,
        com.aaa.android.mobile.R.attr.shapeAppearance
    )

    /**
     * Holds sixteen app-only ids in alphabetical order, from activeIndicatorLabelPadding at 0 to
     * menu at 15.
     */
    @JvmField
    val NAVIGATION_BAR_VIEW_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.activeIndicatorLabelPadding,
        com.aaa.android.mobile.R.attr.backgroundTint,
        com.aaa.android.mobile.R.attr.elevation,
        com.aaa.android.mobile.R.attr.itemActiveIndicatorStyle,
        com.aaa.android.mobile.R.attr.itemBackground,
        com.aaa.android.mobile.R.attr.itemIconSize,
        com.aaa.android.mobile.R.attr.itemIconTint,
        com.aaa.android.mobile.R.attr.itemPaddingBottom,
        com.aaa.android.mobile.R.attr.itemPaddingTop,
        com.aaa.android.mobile.R.attr.itemRippleColor,
        com.aaa.android.mobile.R.attr.itemTextAppearanceActive,
        com.aaa.android.mobile.R.attr.itemTextAppearanceActiveBoldEnabled,
        com.aaa.android.mobile.R.attr.itemTextAppearanceInactive,
        com.aaa.android.mobile.R.attr.itemTextColor,
        com.aaa.android.mobile.R.attr.labelVisibilityMode,
        com.aaa.android.mobile.R.attr.menu
    )

    @JvmField
    val RADIAL_VIEW_GROUP_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.materialCircleRadius
    )

    @JvmField
    val SCROLLING_VIEW_BEHAVIOR_LAYOUT_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.behavior_overlapTop
    )

    /**
     * The five cornerFamily ids occupy 0..4 and the five cornerSize ids occupy 5..9. Each group
     * lists the combined value and then BottomLeft, BottomRight, TopLeft and TopRight, so a corner
     * at index k in the first group is at k + 5 in the second.
     */
    @JvmField
    val SHAPE_APPEARANCE_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.cornerFamily,
        com.aaa.android.mobile.R.attr.cornerFamilyBottomLeft,
        com.aaa.android.mobile.R.attr.cornerFamilyBottomRight,
        com.aaa.android.mobile.R.attr.cornerFamilyTopLeft,
        com.aaa.android.mobile.R.attr.cornerFamilyTopRight,
        com.aaa.android.mobile.R.attr.cornerSize,
        com.aaa.android.mobile.R.attr.cornerSizeBottomLeft,
        com.aaa.android.mobile.R.attr.cornerSizeBottomRight,
        com.aaa.android.mobile.R.attr.cornerSizeTopLeft,
        com.aaa.android.mobile.R.attr.cornerSizeTopRight
    )

    /**
     * contentPadding and its six per-side variants fill 0..6. The shape and stroke ids follow at
     * 7..10.
     */
    @JvmField
    val SHAPEABLE_IMAGE_VIEW_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.contentPadding,
        com.aaa.android.mobile.R.attr.contentPaddingBottom,
        com.aaa.android.mobile.R.attr.contentPaddingEnd,
        com.aaa.android.mobile.R.attr.contentPaddingLeft,
        com.aaa.android.mobile.R.attr.contentPaddingRight,
        com.aaa.android.mobile.R.attr.contentPaddingStart,
        com.aaa.android.mobile.R.attr.contentPaddingTop,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.strokeColor,
        com.aaa.android.mobile.R.attr.strokeWidth
    )

    /**
     * Indices 0..4 (maxWidth, maxHeight, elevation, backgroundTint, behavior_draggable) match
     * BOTTOM_SHEET_BEHAVIOR_LAYOUT_ATTRS position for position. From index 5 the arrays diverge:
     * coplanarSiblingViewId here, behavior_expandedOffset there.
     */
    @JvmField
    val SIDE_SHEET_BEHAVIOR_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.maxWidth,
        android.R.attr.maxHeight,
        android.R.attr.elevation,
        com.aaa.android.mobile.R.attr.backgroundTint,
        com.aaa.android.mobile.R.attr.behavior_draggable,
        com.aaa.android.mobile.R.attr.coplanarSiblingViewId,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay
    )

    /**
     * Five framework ids fill 0..4: enabled, value, stepSize, valueFrom and valueTo. Twenty app
     * ids follow, from haloColor at 5 to trackHeight at 24.
     */
    @JvmField
    val SLIDER_ATTRS = intArrayOf(
        android.R.attr.enabled,
        android.R.attr.value,
        android.R.attr.stepSize,
        android.R.attr.valueFrom,
        android.R.attr.valueTo,
        com.aaa.android.mobile.R.attr.haloColor,
        com.aaa.android.mobile.R.attr.haloRadius,
        com.aaa.android.mobile.R.attr.labelBehavior,
        com.aaa.android.mobile.R.attr.labelStyle,
        com.aaa.android.mobile.R.attr.minTouchTargetSize,
        com.aaa.android.mobile.R.attr.thumbColor,
        com.aaa.android.mobile.R.attr.thumbElevation,
        com.aaa.android.mobile.R.attr.thumbRadius,
        com.aaa.android.mobile.R.attr.thumbStrokeColor,
        com.aaa.android.mobile.R.attr.thumbStrokeWidth,
        com.aaa.android.mobile.R.attr.tickColor,
        com.aaa.android.mobile.R.attr.tickColorActive,
        com.aaa.android.mobile.R.attr.tickColorInactive,
        com.aaa.android.mobile.R.attr.tickRadiusActive,
        com.aaa.android.mobile.R.attr.tickRadiusInactive,
        com.aaa.android.mobile.R.attr.tickVisible,
        com.aaa.android.mobile.R.attr.trackColor,
        com.aaa.android.mobile.R.attr.trackColorActive,
        com.aaa.android.mobile.R.attr.trackColorInactive,
        com.aaa.android.mobile.R.attr.trackHeight
    )

    /**
     * maxWidth sits at 0, followed by nine app ids that end with the shapeAppearance pair at 8 and
     * 9.
     */
    @JvmField
    val SNACKBAR_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.maxWidth,
        com.aaa.android.mobile.R.attr.actionTextColorAlpha,
        com.aaa.android.mobile.R.attr.animationMode,
        com.aaa.android.mobile.R.attr.backgroundOverlayColorAlpha,
        com.aaa.android.mobile.R.attr.backgroundTint,
        com.aaa.android.mobile.R.attr.backgroundTintMode,
        com.aaa.android.mobile.R.attr.elevation,
        com.aaa.android.mobile.R.attr.maxActionInlineWidth,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay
    )

    /**
     * All 27 ids come from the app namespace, sorted alphabetically, so tabBackground is 0 and
     * tabUnboundedRipple is 26.
     */
    @JvmField
    val TAB_LAYOUT_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.tabBackground,
        com.aaa.android.mobile.R.attr.tabContentStart,
        com.aaa.android.mobile.R.attr.tabGravity,
        com.aaa.android.mobile.R.attr.tabIconTint,
        com.aaa.android.mobile.R.attr.tabIconTintMode,
        com.aaa.android.mobile.R.attr.tabIndicator,
        com.aaa.android.mobile.R.attr.tabIndicatorAnimationDuration,
        com.aaa.android.mobile.R.attr.tabIndicatorAnimationMode,
        com.aaa.android.mobile.R.attr.tabIndicatorColor,
        com.aaa.android.mobile.R.attr.tabIndicatorFullWidth,
        com.aaa.android.mobile.R.attr.tabIndicatorGravity,
        com.aaa.android.mobile.R.attr.tabIndicatorHeight,
        com.aaa.android.mobile.R.attr.tabInlineLabel,
        com.aaa.android.mobile.R.attr.tabMaxWidth,
        com.aaa.android.mobile.R.attr.tabMinWidth,
        com.aaa.android.mobile.R.attr.tabMode,
        com.aaa.android.mobile.R.attr.tabPadding,
        com.aaa.android.mobile.R.attr.tabPaddingBottom,
        com.aaa.android.mobile.R.attr.tabPaddingEnd,
        com.aaa.android.mobile.R.attr.tabPaddingStart,
        com.aaa.android.mobile.R.attr.tabPaddingTop,
        com.aaa.android.mobile.R.attr.tabRippleColor,
        com.aaa.android.mobile.R.attr.tabSelectedTextAppearance,
        com.aaa.android.mobile.R.attr.tabSelectedTextColor,
        com.aaa.android.mobile.R.attr.tabTextAppearance,
        com.aaa.android.mobile.R.attr.tabTextColor,
        com.aaa.android.mobile.R.attr.tabUnboundedRipple
    )

    /**
     * fontFamily appears twice: the framework id at 10 and the app id at 12. The app entries at
     * 13..15 have no framework twin in this array.
     */
    @JvmField
    val TEXT_APPEARANCE_ATTRS = intArrayOf(
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.textColorLink,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        android.R.attr.fontFamily,
        android.R.attr.textFontWeight,
        com.aaa.android.mobile.R.attr.fontFamily,
        com.aaa.android.mobile.R.attr.fontVariationSettings,
        com.aaa.android.mobile.R.attr.textAllCaps,
        com.aaa.android.mobile.R.attr.textLocale
    )

    @JvmField
    val TEXT_INPUT_EDIT_TEXT_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.textInputLayoutFocusedRectEnabled
    )

    /**
     * Seven framework ids fill 0..6, with hint at 4. Then come 67 app ids sorted alphabetically,
     * from boxBackgroundColor at 7 to suffixTextColor at 73. Inserting one near the front moves
     * the index of every later box, counter, icon, hint and text setting.
     */
    @JvmField
    val TEXT_INPUT_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.enabled,
        android.R.attr.textColorHint,
        android.R.attr.maxWidth,
        android.R.attr.minWidth,
        android.R.attr.hint,
        android.R.attr.maxEms,
        android.R.attr.minEms,
        com.aaa.android.mobile.R.attr.boxBackgroundColor,
        com.aaa.android.mobile.R.attr.boxBackgroundMode,
        com.aaa.android.mobile.R.attr.boxCollapsedPaddingTop,
        com.aaa.android.mobile.R.attr.boxCornerRadiusBottomEnd,
        com.aaa.android.mobile.R.attr.boxCornerRadiusBottomStart,
        com.aaa.android.mobile.R.attr.boxCornerRadiusTopEnd,
        com.aaa.android.mobile.R.attr.boxCornerRadiusTopStart,
        com.aaa.android.mobile.R.attr.boxStrokeColor,
        com.aaa.android.mobile.R.attr.boxStrokeErrorColor,
        com.aaa.android.mobile.R.attr.boxStrokeWidth,
        com.aaa.android.mobile.R.attr.boxStrokeWidthFocused,
        com.aaa.android.mobile.R.attr.counterEnabled,
        com.aaa.android.mobile.R.attr.counterMaxLength,
        com.aaa.android.mobile.R.attr.counterOverflowTextAppearance,
        com.aaa.android.mobile.R.attr.counterOverflowTextColor,
        com.aaa.android.mobile.R.attr.counterTextAppearance,
        com.aaa.android.mobile.R.attr.counterTextColor,
        com.aaa.android.mobile.R.attr.cursorColor,
        com.aaa.android.mobile.R.attr.cursorErrorColor,
        com.aaa.android.mobile.R.attr.endIconCheckable,
        com.aaa.android.mobile.R.attr.endIconContentDescription,
        com.aaa.android.mobile.R.attr.endIconDrawable,
        com.aaa.android.mobile.R.attr.endIconMinSize,
        com.aaa.android.mobile.R.attr.endIconMode,
        com.aaa.android.mobile.R.attr.endIconScaleType,
        com.aaa.android.mobile.R.attr.endIconTint,
        com.aaa.android.mobile.R.attr.endIconTintMode,
        com.aaa.android.mobile.R.attr.errorAccessibilityLiveRegion,
        com.aaa.android.mobile.R.attr.errorContentDescription,
        com.aaa.android.mobile.R.attr.errorEnabled,
        com.aaa.android.mobile.R.attr.errorIconDrawable,
        com.aaa.android.mobile.R.attr.errorIconTint,
        com.aaa.android.mobile.R.attr.errorIconTintMode,
        com.aaa.android.mobile.R.attr.errorTextAppearance,
        com.aaa.android.mobile.R.attr.errorTextColor,
        com.aaa.android.mobile.R.attr.expandedHintEnabled,
        com.aaa.android.mobile.R.attr.helperText,
        com.aaa.android.mobile.R.attr.helperTextEnabled,
        com.aaa.android.mobile.R.attr.helperTextTextAppearance,
        com.aaa.android.mobile.R.attr.helperTextTextColor,
        com.aaa.android.mobile.R.attr.hintAnimationEnabled,
        com.aaa.android.mobile.R.attr.hintEnabled,
        com.aaa.android.mobile.R.attr.hintTextAppearance,
        com.aaa.android.mobile.R.attr.hintTextColor,
        com.aaa.android.mobile.R.attr.passwordToggleContentDescription,
        com.aaa.android.mobile.R.attr.passwordToggleDrawable,
        com.aaa.android.mobile.R.attr.passwordToggleEnabled,
        com.aaa.android.mobile.R.attr.passwordToggleTint,
        com.aaa.android.mobile.R.attr.passwordToggleTintMode,
        com.aaa.android.mobile.R.attr.placeholderText,
        com.aaa.android.mobile.R.attr.placeholderTextAppearance,
        com.aaa.android.mobile.R.attr.placeholderTextColor,
        com.aaa.android.mobile.R.attr.prefixText,
        com.aaa.android.mobile.R.attr.prefixTextAppearance,
        com.aaa.android.mobile.R.attr.prefixTextColor,
        com.aaa.android.mobile.R.attr.shapeAppearance,
        com.aaa.android.mobile.R.attr.shapeAppearanceOverlay,
        com.aaa.android.mobile.R.attr.startIconCheckable,
        com.aaa.android.mobile.R.attr.startIconContentDescription,
        com.aaa.android.mobile.R.attr.startIconDrawable,
        com.aaa.android.mobile.R.attr.startIconMinSize,
        com.aaa.android.mobile.R.attr.startIconScaleType,
        com.aaa.android.mobile.R.attr.startIconTint,
        com.aaa.android.mobile.R.attr.startIconTintMode,
        com.aaa.android.mobile.R.attr.suffixText,
        com.aaa.android.mobile.R.attr.suffixTextAppearance,
        com.aaa.android.mobile.R.attr.suffixTextColor
    )

    /**
     * textAppearance at 0 is also index 0 in TOOLTIP_ATTRS, MATERIAL_TEXT_VIEW_ATTRS and
     * CHIP_ATTRS.
     */
    @JvmField
    val THEME_ENFORCEMENT_ATTRS = intArrayOf(
        android.R.attr.textAppearance,
        com.aaa.android.mobile.R.attr.enforceMaterialTheme,
        com.aaa.android.mobile.R.attr.enforceTextAppearance
    )

    /**
     * backgroundTint is the only app id, sitting last at index 7 after seven framework ids.
     */
    @JvmField
    val TOOLTIP_ATTRS = intArrayOf(
        android.R.attr.textAppearance,
        android.R.attr.textColor,
        android.R.attr.padding,
        android.R.attr.layout_margin,
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        android.R.attr.text,
        com.aaa.android.mobile.R.attr.backgroundTint
    )

    /**
     * Each of the three settings is listed twice: framework ids at 0..2 and app ids at 3..5, with
     * the app half alphabetical. summaryOn therefore sits at 0 and 5, while summaryOff sits at 1
     * and 4.
     */
    @JvmField
    val CHECK_BOX_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.summaryOn,
        android.R.attr.summaryOff,
        android.R.attr.disableDependentsState,
        com.aaa.android.mobile.R.attr.disableDependentsState,
        com.aaa.android.mobile.R.attr.summaryOff,
        com.aaa.android.mobile.R.attr.summaryOn
    )

    /**
     * Six framework ids fill 0..5 and the same six as app ids fill 6..11 in alphabetical order.
     * dialogTitle, for instance, is at 0 and 9.
     */
    @JvmField
    val DIALOG_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.dialogTitle,
        android.R.attr.dialogMessage,
        android.R.attr.dialogIcon,
        android.R.attr.positiveButtonText,
        android.R.attr.negativeButtonText,
        android.R.attr.dialogLayout,
        com.aaa.android.mobile.R.attr.dialogIcon,
        com.aaa.android.mobile.R.attr.dialogLayout,
        com.aaa.android.mobile.R.attr.dialogMessage,
        com.aaa.android.mobile.R.attr.dialogTitle,
        com.aaa.android.mobile.R.attr.negativeButtonText,
        com.aaa.android.mobile.R.attr.positiveButtonText
    )

    @JvmField
    val EDIT_TEXT_PREFERENCE_ATTRS = intArrayOf(
        com.aaa.android.mobile.R.attr.useSimpleSummaryProvider
    )

    /**
     * Shares its first four entries, at the same indices, with MULTI_SELECT_LIST_PREFERENCE_ATTRS.
     * useSimpleSummaryProvider sits at index 4 only here, and at index 0 in
     * EDIT_TEXT_PREFERENCE_ATTRS.
     */
    @JvmField
    val LIST_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.entries,
        android.R.attr.entryValues,
        com.aaa.android.mobile.R.attr.entries,
        com.aaa.android.mobile.R.attr.entryValues,
        com.aaa.android.mobile.R.attr.useSimpleSummaryProvider
    )

    @JvmField
    val MULTI_SELECT_LIST_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.entries,
        android.R.attr.entryValues,
        com.aaa.android.mobile.R.attr.entries,
        com.aaa.android.mobile.R.attr.entryValues
    )

    /**
     * Holds 16 framework ids at 0..15 and 20 app ids at 16..35. Every framework setting has an app
     * twin. allowDividerAbove, allowDividerBelow, enableCopying and isPreferenceVisible exist only
     * as app ids.
     */
    @JvmField
    val PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.icon,
        android.R.attr.persistent,
        android.R.attr.enabled,
        android.R.attr.layout,
        android.R.attr.title,
        android.R.attr.selectable,
        android.R.attr.key,
        android.R.attr.summary,
        android.R.attr.order,
        android.R.attr.widgetLayout,
        android.R.attr.dependency,
        android.R.attr.defaultValue,
        android.R.attr.shouldDisableView,
        android.R.attr.fragment,
        android.R.attr.singleLineTitle,
        android.R.attr.iconSpaceReserved,
        com.aaa.android.mobile.R.attr.allowDividerAbove,
        com.aaa.android.mobile.R.attr.allowDividerBelow,
        com.aaa.android.mobile.R.attr.defaultValue,
        com.aaa.android.mobile.R.attr.dependency,
        com.aaa.android.mobile.R.attr.enableCopying,
        com.aaa.android.mobile.R.attr.enabled,
        com.aaa.android.mobile.R.attr.fragment,
        com.aaa.android.mobile.R.attr.icon,
        com.aaa.android.mobile.R.attr.iconSpaceReserved,
        com.aaa.android.mobile.R.attr.isPreferenceVisible,
        com.aaa.android.mobile.R.attr.key,
        com.aaa.android.mobile.R.attr.layout,
        com.aaa.android.mobile.R.attr.order,
        com.aaa.android.mobile.R.attr.persistent,
        com.aaa.android.mobile.R.attr.selectable,
        com.aaa.android.mobile.R.attr.shouldDisableView,
        com.aaa.android.mobile.R.attr.singleLineTitle,
        com.aaa.android.mobile.R.attr.summary,
        com.aaa.android.mobile.R.attr.title,
        com.aaa.android.mobile.R.attr.widgetLayout
    )

    /**
     * orderingFromXml appears as framework id 0 and app id 2, with initialExpandedChildrenCount
     * between them at 1.
     */
    @JvmField
    val PREFERENCE_GROUP_ATTRS = intArrayOf(
        android.R.attr.orderingFromXml,
        com.aaa.android.mobile.R.attr.initialExpandedChildrenCount,
        com.aaa.android.mobile.R.attr.orderingFromXml
    )

    /**
     * Framework maxWidth and maxHeight sit at 0 and 1. The app half is alphabetical, so its order
     * flips: maxHeight at 2, maxWidth at 3.
     */
    @JvmField
    val PREFERENCE_IMAGE_VIEW_ATTRS = intArrayOf(
        android.R.attr.maxWidth,
        android.R.attr.maxHeight,
        com.aaa.android.mobile.R.attr.maxHeight,
        com.aaa.android.mobile.R.attr.maxWidth
    )

    /**
     * Framework layout and max sit at 0 and 1. The app's min at 3 has no framework counterpart
     * here, while max has no app counterpart.
     */
    @JvmField
    val SEEK_BAR_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.layout,
        android.R.attr.max,
        com.aaa.android.mobile.R.attr.adjustable,
        com.aaa.android.mobile.R.attr.min,
        com.aaa.android.mobile.R.attr.seekBarIncrement,
        com.aaa.android.mobile.R.attr.showSeekBarValue,
        com.aaa.android.mobile.R.attr.updatesContinuously
    )

    /**
     * Indices 0..2 match CHECK_BOX_PREFERENCE_ATTRS. Framework switchTextOn and switchTextOff then
     * take 3 and 4, which pushes the five app twins to 5..9 in alphabetical order.
     */
    @JvmField
    val SWITCH_PREFERENCE_ATTRS = intArrayOf(
        android.R.attr.summaryOn,
        android.R.attr.summaryOff,
        android.R.attr.disableDependentsState,
        android.R.attr.switchTextOn,
        android.R.attr.switchTextOff,
        com.aaa.android.mobile.R.attr.disableDependentsState,
        com.aaa.android.mobile.R.attr.summaryOff,
        com.aaa.android.mobile.R.attr.summaryOn,
        com.aaa.android.mobile.R.attr.switchTextOff,
        com.aaa.android.mobile.R.attr.switchTextOn
    )

    /**
     * SWITCH_PREFERENCE_COMPAT_ATTRS has the same entries as SWITCH_PREFERENCE_ATTRS but is a distinct array object. Writing into either array does
     * not affect the other.
     */
    @JvmField
    val SWITCH_PREFERENCE_COMPAT_ATTRS = intArrayOf(
        android.R.attr.summaryOn,
        android.R.attr.summaryOff,
        android.R.attr.disableDependentsState,
        android.R.attr.switchTextOn,
        android.R.attr.switchTextOff,
        com.aaa.android.mobile.R.attr.disableDependentsState,
        com.aaa.android.mobile.R.attr.summaryOff,
        com.aaa.android.mobile.R.attr.summaryOn,
        com.aaa.android.mobile.R.attr.switchTextOff,
        com.aaa.android.mobile.R.attr.switchTextOn
    )
}
