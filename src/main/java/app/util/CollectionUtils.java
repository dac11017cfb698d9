/*
 * Collects small static helpers and three interface callbacks in one class that has no instance
 * state. The static methods check arguments and state, wrap a set with a predicate, remove one
 * collection from a set by walking whichever side is cheaper, and compute set equality and a set
 * hash. When wrapping a set that is already an hs1, the new predicate is folded into the existing
 * wrapper instead of stacking another wrapper on top. Of the instance methods, e casts its
 * argument and forwards to ei0.a(), and f does nothing. m turns an f12 into a Tink HMAC key
 * template by filling nested builders from the inside out and mapping two enum fields through
 * lookup maps. The static initializer creates four distinct instances, two h60 constants and many
 * arrays of attribute resource ids.
 */
package app.util;

import com.google.android.gms.internal.ads.bz1;
import com.google.android.gms.internal.ads.d12;
import com.google.android.gms.internal.ads.d32;
import com.google.android.gms.internal.ads.e12;
import com.google.android.gms.internal.ads.ei0;
import com.google.android.gms.internal.ads.f02;
import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.g42;
import com.google.android.gms.internal.ads.h32;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.hs1;
import com.google.android.gms.internal.ads.is1;
import com.google.android.gms.internal.ads.j32;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.n90;
import com.google.android.gms.internal.ads.o12;
import com.google.android.gms.internal.ads.o32;
import com.google.android.gms.internal.ads.p32;
import com.google.android.gms.internal.ads.q62;
import com.google.android.gms.internal.ads.rv1;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.tr1;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.uo1;
import com.google.android.gms.internal.ads.uz1;
import com.google.android.gms.internal.ads.vk0;
import com.google.android.gms.internal.ads.vo1;
import com.google.android.gms.internal.ads.ys0;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * Declares no instance fields, so what e, f and m do never depends on which instance is used; only
 * reference comparisons can tell the static instances apart.
 */
public class CollectionUtils implements vk0, k3.m_2, uz1 {
    /**
     * Left unassigned at declaration and set in the static block at the end of the class. Java
     * runs static initializers in textual order, so the adapter initializers declared among these
     * fields run first, while all four instances are still null.
     */
    public static final CollectionUtils INSTANCE_ONE;
    /**
     * Created once during class loading with the constant argument 1 and shared by every caller;
     * final prevents reassigning the field but not changes inside the object it refers to.
     */
    public static final n90 ADAPTER_ONE = new n90(1);
    public static final l90 ADAPTER_TWO = new l90(2);
    public static final CollectionUtils INSTANCE_TWO;
    public static final tq ADAPTER_THREE = new tq(1);
    public static final uk ADAPTER_FOUR = new uk(2);
    public static final CollectionUtils INSTANCE_THREE;
    public static final ys0 ADAPTER_FIVE = new ys0(1);
    public static final CollectionUtils INSTANCE_FOUR;
    /**
     * Each of these arrays is assigned once in the static block. final only fixes the reference,
     * so the elements remain writable, and a caller that changes one changes it for every reader.
     * If an array is passed to the platform's obtainStyledAttributes, the returned values follow
     * the array's order, so the positions of the entries matter.
     */
    public static final int[] APPBAR_SCROLL_ATTRS;
    public static final int[] BOTTOM_SHEET_ATTRS;
    public static final int[] CHIP_ATTRS;
    public static final int[] CLOCK_FACE_ATTRS;
    public static final int[] CLOCK_HAND_ATTRS;
    public static final int[] FAB_BEHAVIOR_ATTRS;
    public static final int[] AUTO_HIDE_ATTRS;
    public static final int[] FOREGROUND_ATTRS;
    public static final int[] DROPDOWN_ATTRS;
    public static final int[] MATERIAL_BUTTON_ATTRS;
    public static final int[] TOGGLE_GROUP_ATTRS;
    public static final int[] DATE_PICKER_ATTRS;
    public static final int[] NAVIGATION_ITEM_ATTRS;
    public static final int[] COMPOUND_BUTTON_ATTRS;
    public static final int[] BUTTON_TINT_ATTRS;
    public static final int[] SHAPEABLE_ATTRS;
    public static final int[] LETTER_SPACING_ATTRS;
    public static final int[] TEXT_APPEARANCE_LINE_ATTRS;
    public static final int[] TOOLBAR_ATTRS;
    public static final int[] CIRCLE_RADIUS_ATTRS;
    public static final int[] OVERLAP_ATTRS ;
    public static final int[] SHAPE_CORNER_ATTRS;
    public static final int[] SHAPEABLE_VIEW_ATTRS;
    public static final int[] SNACKBAR_ATTRS;
    public static final int[] TEXT_APPEARANCE_ATTRS;
    public static final int[] FOCUSED_RECT_ATTRS;
    public static final int[] TEXT_INPUT_ATTRS;
    public static final int[] TEXT_APPEARANCE_ENFORCE_ATTRS;
    /**
     * Both h60 constants are built in the static block with a name string and the same second
     * argument 1, so the string is the only argument that differs between them.
     */
    public static final h60 REMOVED_TASK;
    public static final h60 CLOSED_EMPTY;
    public static final int[] CROP_IMAGE_ATTRS;
    public static final int[] GRADIENT_ATTRS;
    public static final int[] SWIPE_ATTRS;
    public static final int[] PAGER_TABS_ATTRS;

    /**
     * Does nothing, because all state in this class is static.
     */
    public CollectionUtils() {
    }

    /**
     * The int argument is discarded, so an instance built through this constructor cannot be told
     * apart from one built with the no-argument form.
     */
    public CollectionUtils(int ignored) {
    }

    /**
     * Casts the argument to ei0 and calls its a(). A value of another type fails with
     * ClassCastException, and null fails with NullPointerException; in both cases a() never runs.
     */
    @Override
    public void e(Object obj) {
        ((ei0) obj).a();
    }

    /**
     * Throws an IllegalArgumentException with no message when the condition is false and returns
     * normally otherwise, so callers get no text describing which argument failed.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * Returns the set wrapped with the predicate, choosing the is1 form for sorted input; is1 must
     * be a subtype of hs1 for those branches to compile. When the input is already an hs1, the
     * existing predicate and the new one are merged into a single vo1 over the wrapper's g, so
     * repeated calls keep one level of wrapping. Example: wrapping with p and then with q gives
     * one wrapper over the original g that holds a vo1 of [p, q].
     */
    public static hs1 filteredSet(Set set, uo1 predicate) {
        // The SortedSet test comes first so that a sorted hs1 is handled by the sorted branch and
        // comes back as an is1. A null set fails both instanceof tests and reaches the
        // requireNonNull at the end.
        if (set instanceof SortedSet){
            SortedSet sortedSet = (SortedSet) set;
            // An hs1 that is also a SortedSet is unwrapped rather than wrapped again.
            if (sortedSet instanceof hs1){
                hs1 filtered = (hs1) sortedSet;
                uo1 existingPredicate = filtered.h;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // the wrapper's h is null, before any new object is built.
                existingPredicate.getClass();
                // The existing predicate goes first in the list and the new one second, so vo1
                // receives them in the order they were applied.
                vo1 combined = new vo1(Arrays.asList(existingPredicate, predicate));
                // Wraps the inner g, not the hs1 itself, after casting it to SortedSet.
                return new is1((SortedSet) filtered.g, combined);
            }
            // A plain SortedSet gets a fresh is1 that holds only the given predicate.
            return new is1((SortedSet) Objects.requireNonNull(sortedSet), predicate);
        }
        // Same unwrapping as in the sorted branch, but the result is a plain hs1 over g.
        if (set instanceof hs1){
            hs1 filtered = (hs1) set;
            uo1 existingPredicate = filtered.h;
            existingPredicate.getClass();
            vo1 combined = new vo1(Arrays.asList(existingPredicate, predicate));
            return new hs1((Set) filtered.g, combined);
        }
        // Reached for any other set and for null, where requireNonNull throws NullPointerException
        // instead of building a wrapper around null.
        return new hs1((Set) Objects.requireNonNull(set), predicate);
    }

    /**
     * Removes from set every element found in collection and returns true when at least one
     * removal changed set. It first unwraps a tr1, then picks the cheaper walk. When collection is
     * not a Set, or is no larger than set, it calls set.remove for each element of collection;
     * otherwise it walks set and asks collection.contains. Example: a set of 3 and a Set of 10
     * takes the second path, doing 3 lookups instead of 10 removals. An empty collection returns
     * false and leaves set unchanged.
     */
    public static boolean removeAllFrom(Set set, Collection collection) {
        // Forces a NullPointerException for a null collection before anything else runs; set gets
        // no such check.
        collection.getClass();
        // A tr1 is replaced by whatever its a() returns, and that result drives both the size test
        // and the iteration below.
        if (collection instanceof tr1){
            collection = ((tr1) collection).a();
        }
        // A collection that is not a Set always takes this path, because its contains may need to
        // scan every element, while set.remove uses the set's own lookup. Duplicates in collection
        // do no harm: the second remove of the same element returns false, and |= keeps a result
        // that is already true.
        if (!(collection instanceof Set) || collection.size() <= set.size()){
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()){
                z |= set.remove(it.next());
            }
            return z;
        }
        // Here collection is a Set larger than set, so walking the smaller set and looking each
        // element up in the larger one costs fewer operations.
        Iterator it2 = set.iterator();
        boolean z2 = false;
        while (it2.hasNext()){
            if (collection.contains(it2.next())){
                // Removal goes through the iterator; calling set.remove inside this loop would
                // make the standard collections fail the iteration with
                // ConcurrentModificationException. A set whose iterator does not support remove
                // throws UnsupportedOperationException here.
                it2.remove();
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * Only when the condition is false, passes the message and a null second argument to k40.a and
     * throws what it returns. The caller computes the message string before the call either way,
     * even when the condition holds.
     */
    public static void checkState(String str, boolean z) throws k40 {
        if (!z) {
            throw k40.a(str, null);
        }
    }

    /**
     * Compares an arbitrary object with a string. The identity check makes two nulls equal; a null
     * obj with a non-null str is false; otherwise obj's equals decides. Example: obj "a" with str
     * null reaches "a".equals(null), which is false, while obj "a" with str "a" is true through
     * equals even when the two strings are distinct objects.
     */
    public static boolean objectsEqual(Object obj, String str) {
        if (obj == str) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return obj.equals(str);
    }

    /**
     * Applies the equality rule of java.util.Set: obj must be a Set of equal size that set fully
     * contains. Equal sizes plus containsAll are enough because sets hold no duplicates. Example:
     * {1, 2} against {2, 1} has size 2 on both sides and containsAll is true, so the result is
     * true. A List holding 1 and 2 is not a Set and gives false.
     */
    public static boolean setsEqual(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        // Any value that is not a Set, including null, falls through to false.
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                if (set.size() == set2.size()) {
                    return set.containsAll(set2);
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the sum of the element hash codes, the hash that java.util.Set defines, so it agrees
     * with setsEqual: equal sets give equal sums. The sum does not depend on iteration order and
     * wraps around on int overflow without error. Example: a set of "a" and "b" gives 97 + 98 =
     * 195.
     */
    public static int sumHashCodes(Set set) {
        int i = 0;
        for (Object obj : set) {
            // A null element adds 0, so a set holding only null hashes to 0, the same as an empty
            // set.
            i += obj != null ? obj.hashCode() : 0;
        }
        return i;
    }

    /**
     * Has an empty body, so a call through the interface returns at once and touches no state.
     */
    @Override 
    public void f() {
    }

    // Builds the HMAC key template from the given parameters.
    @Override
    public f02 m(rv1 parameters) throws GeneralSecurityException {
        // The cast fails with ClassCastException for any rv1 that is not an f12. After it, the
        // method reads only f12's fields a, b, c and d, each exactly once.
        f12 hmacParameters = (f12) parameters;
        bz1 outputPrefixConverter = o12.a_4;
        // The template is filled in three steps: the type URL now, the finished inner format's b()
        // result once the format is built, and the mapped prefix value at the end.
        o32 templateBuilder = p32.w();
        // A fixed type URL for Tink's HMAC key, set unconditionally, so every template from this
        // method names the same key type.
        templateBuilder.i("type.googleapis.com/google.crypto.tink.HmacKey");
        q62 formatBuilder = h32.x();
        // Two nested builders are needed: the j32 built here goes inside the h32 format, and the
        // format in turn goes into the template.
        q62 paramsBuilder = j32.y();
        int tagSize = hmacParameters.b;
        // Every write through a builder's h is preceded by that builder's g() call. The method
        // keeps this pairing for all four field writes, and new writes keep the same pairing.
        paramsBuilder.g();
        // Stores the int from hmacParameters.b into the parameters through j32.C.
        j32.C((j32) paramsBuilder.h, tagSize);
        // Looks up hmacParameters.d in the map held by o12.b; the value found there is what gets
        // stored, not d itself.
        Map hashTypes = o12.b.b;
        d12 hashType = hmacParameters.d;
        Enum convertedHashType = (Enum) hashTypes.get(hashType);
        // When the map returns null for d, the method aborts with a GeneralSecurityException and
        // returns nothing. Example: an unmapped value x gives the message "Unable to convert
        // object enum: " followed by String.valueOf(x).
        if (convertedHashType == null) {
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(hashType)));
        }
        // The looked-up value is cast to d32, so the map's entries for this lookup must be d32
        // values.
        d32 protoHashType = (d32) convertedHashType;
        paramsBuilder.g();
        j32.B((j32) paramsBuilder.h, protoHashType);
        // e() finishes the parameters, and this has to happen before they are handed to the
        // format, because h32.C takes a finished j32.
        j32 hmacParams = (j32) paramsBuilder.e();
        formatBuilder.g();
        h32.C((h32) formatBuilder.h, hmacParams);
        // The int in hmacParameters.a goes on the format itself, next to the nested parameters
        // rather than inside them.
        int keySize = hmacParameters.a;
        formatBuilder.g();
        h32.D((h32) formatBuilder.h, keySize);
        // The format is finished here, before its b() result is handed to the template builder.
        h32 format = (h32) formatBuilder.e();
        templateBuilder.j(format.b());
        // The second lookup uses the map in o12.a_4, the same object held in
        // outputPrefixConverter, and is keyed by hmacParameters.c.
        Map prefixTypes = o12.a_4.b;
        e12 prefixType = hmacParameters.c;
        Enum convertedPrefixType = (Enum) prefixTypes.get(prefixType);
        // Same failure rule as for d: an unmapped c throws a GeneralSecurityException with
        // String.valueOf(c) in the message. This happens after the format is built but before
        // anything is returned.
        if (convertedPrefixType == null) {
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(prefixType)));
        }
        // The mapped value is cast to g42 and passed to h; the template is complete only after
        // this call.
        templateBuilder.h((g42) convertedPrefixType);
        // The finished p32 is passed to f02.a, and that result is what the caller receives. A
        // failure in either lookup means this line is never reached.
        return f02.a((p32) templateBuilder.e());
    }

    static {
        // Four separate new calls produce four distinct objects, so INSTANCE_ONE == INSTANCE_TWO
        // is false even though no field tells them apart.
        INSTANCE_ONE = new CollectionUtils();
        INSTANCE_TWO = new CollectionUtils();
        INSTANCE_THREE = new CollectionUtils();
        INSTANCE_FOUR = new CollectionUtils();
        // Each constant gets its own object, so two h60 values built with the same second argument
        // are still different references.
        REMOVED_TASK = new h60("REMOVED_TASK", 1);
        CLOSED_EMPTY = new h60("CLOSED_EMPTY", 1);

        // Each array lists attribute ids in a fixed order. Where a reader indexes into values
        // obtained for an array, index i refers to the i-th id listed here, so reordering or
        // inserting entries shifts every later index.
        APPBAR_SCROLL_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.layout_scrollEffect, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.layout_scrollFlags, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.layout_scrollInterpolator};
        // One array can take ids from android.R and from different generated R classes. They are
        // all plain ints, so the array keeps no record of which class each one came from.
        BOTTOM_SHEET_ATTRS = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.yalantis.ucrop.R.attr.backgroundTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_draggable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_expandedOffset, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_fitToContents, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_halfExpandedRatio, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_hideable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_peekHeight, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_saveFlags, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_significantVelocityThreshold, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_skipCollapsed, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.gestureInsetBottomIgnored, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.marginLeftSystemWindowInsets, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.marginRightSystemWindowInsets, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.marginTopSystemWindowInsets, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.paddingBottomSystemWindowInsets, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.paddingLeftSystemWindowInsets, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.paddingRightSystemWindowInsets, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.paddingTopSystemWindowInsets, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearanceOverlay, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shouldRemoveExpandedCorners};
        CHIP_ATTRS = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.checkedIcon, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.checkedIconEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.checkedIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.checkedIconVisible, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipBackgroundColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipCornerRadius, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipEndPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipIcon, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipIconEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipIconSize, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipIconVisible, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipMinHeight, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipMinTouchTargetSize, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipStartPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipStrokeColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipStrokeWidth, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.chipSurfaceColor, com.yalantis.ucrop.R.attr.closeIcon, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.closeIconEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.closeIconEndPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.closeIconSize, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.closeIconStartPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.closeIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.closeIconVisible, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.ensureMinTouchTargetSize, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.hideMotionSpec, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.iconEndPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.iconStartPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.rippleColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearanceOverlay, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.showMotionSpec, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.textEndPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.textStartPadding};
        CLOCK_FACE_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.clockFaceBackgroundColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.clockNumberTextColor};
        CLOCK_HAND_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.clockHandColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.materialCircleRadius, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.selectorSize};
        FAB_BEHAVIOR_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_autoHide, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_autoShrink};
        // Holds the first id of FAB_BEHAVIOR_ATTRS on its own; the two arrays are separate
        // objects, so changing one leaves the other untouched.
        AUTO_HIDE_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_autoHide};
        FOREGROUND_ATTRS = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.foregroundInsidePadding};
        DROPDOWN_ATTRS = new int[]{android.R.attr.inputType, android.R.attr.popupElevation, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.dropDownBackgroundTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.simpleItemLayout, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.simpleItemSelectedColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.simpleItemSelectedRippleColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.simpleItems};
        MATERIAL_BUTTON_ATTRS = new int[]{android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.yalantis.ucrop.R.attr.backgroundTint, com.yalantis.ucrop.R.attr.backgroundTintMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerRadius, com.yalantis.ucrop.R.attr.elevation, com.yalantis.ucrop.R.attr.icon, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.iconGravity, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.iconPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.iconSize, com.yalantis.ucrop.R.attr.iconTint, com.yalantis.ucrop.R.attr.iconTintMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.rippleColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearanceOverlay, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.strokeColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.strokeWidth, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.toggleCheckedStateOnClick};
        TOGGLE_GROUP_ATTRS = new int[]{android.R.attr.enabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.checkedButton, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.selectionRequired, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.singleSelection};
        DATE_PICKER_ATTRS = new int[]{android.R.attr.windowFullscreen, com.yalantis.ucrop.R.attr.backgroundTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.dayInvalidStyle, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.daySelectedStyle, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.dayStyle, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.dayTodayStyle, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.nestedScrollable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.rangeFillColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.yearSelectedStyle, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.yearStyle, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.yearTodayStyle};
        NAVIGATION_ITEM_ATTRS = new int[]{android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.itemFillColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.itemShapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.itemShapeAppearanceOverlay, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.itemStrokeColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.itemStrokeWidth, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.itemTextColor};
        COMPOUND_BUTTON_ATTRS = new int[]{android.R.attr.button, com.yalantis.ucrop.R.attr.buttonCompat, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.buttonIcon, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.buttonIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.buttonIconTintMode, com.yalantis.ucrop.R.attr.buttonTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.centerIfNoTextEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.checkedState, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorAccessibilityLabel, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorShown, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.useMaterialThemeColors};
        BUTTON_TINT_ATTRS = new int[]{com.yalantis.ucrop.R.attr.buttonTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.useMaterialThemeColors};
        SHAPEABLE_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearanceOverlay};
        // The first two entries come from android.R, and the third comes from a generated R class
        // whose member shares the name lineHeight with the second. These are separate fields, and
        // both stay in the array.
        LETTER_SPACING_ATTRS = new int[]{android.R.attr.letterSpacing, android.R.attr.lineHeight, com.yalantis.ucrop.R.attr.lineHeight};
        // Shares its last two entries with LETTER_SPACING_ATTRS but starts with textAppearance
        // instead of letterSpacing.
        TEXT_APPEARANCE_LINE_ATTRS = new int[]{android.R.attr.textAppearance, android.R.attr.lineHeight, com.yalantis.ucrop.R.attr.lineHeight};
        TOOLBAR_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.logoAdjustViewBounds, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.logoScaleType, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.navigationIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.subtitleCentered, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.titleCentered};
        // A single-entry array, so its only valid index is 0.
        CIRCLE_RADIUS_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.materialCircleRadius};
        OVERLAP_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_overlapTop};
        SHAPE_CORNER_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerFamily, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerFamilyBottomLeft, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerFamilyBottomRight, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerFamilyTopLeft, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerFamilyTopRight, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerSize, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerSizeBottomLeft, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerSizeBottomRight, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerSizeTopLeft, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cornerSizeTopRight};
        // Starts with the same five ids as BOTTOM_SHEET_ATTRS and then differs, so from index 5 on
        // the same index names different attributes in the two arrays.
        SHAPEABLE_VIEW_ATTRS = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.yalantis.ucrop.R.attr.backgroundTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.behavior_draggable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.coplanarSiblingViewId, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearanceOverlay};
        SNACKBAR_ATTRS = new int[]{android.R.attr.maxWidth, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.actionTextColorAlpha, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.animationMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.backgroundOverlayColorAlpha, com.yalantis.ucrop.R.attr.backgroundTint, com.yalantis.ucrop.R.attr.backgroundTintMode, com.yalantis.ucrop.R.attr.elevation, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.maxActionInlineWidth, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearanceOverlay};
        TEXT_APPEARANCE_ATTRS = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.yalantis.ucrop.R.attr.fontFamily, com.yalantis.ucrop.R.attr.fontVariationSettings, com.yalantis.ucrop.R.attr.textAllCaps, com.yalantis.ucrop.R.attr.textLocale};
        FOCUSED_RECT_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.textInputLayoutFocusedRectEnabled};
        // Begins with seven android.R ids, followed by the app's attributes, so the position of
        // any app attribute is offset by those seven.
        TEXT_INPUT_ATTRS = new int[]{android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxBackgroundColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxBackgroundMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxCollapsedPaddingTop, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxCornerRadiusBottomEnd, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxCornerRadiusBottomStart, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxCornerRadiusTopEnd, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxCornerRadiusTopStart, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxStrokeColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxStrokeErrorColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxStrokeWidth, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.boxStrokeWidthFocused, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.counterEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.counterMaxLength, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.counterOverflowTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.counterOverflowTextColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.counterTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.counterTextColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cursorColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.cursorErrorColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconCheckable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconContentDescription, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconDrawable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconMinSize, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconScaleType, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.endIconTintMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorAccessibilityLiveRegion, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorContentDescription, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorIconDrawable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorIconTintMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.errorTextColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.expandedHintEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.helperText, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.helperTextEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.helperTextTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.helperTextTextColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.hintAnimationEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.hintEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.hintTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.hintTextColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.passwordToggleContentDescription, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.passwordToggleDrawable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.passwordToggleEnabled, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.passwordToggleTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.passwordToggleTintMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.placeholderText, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.placeholderTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.placeholderTextColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.prefixText, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.prefixTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.prefixTextColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.shapeAppearanceOverlay, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.startIconCheckable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.startIconContentDescription, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.startIconDrawable, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.startIconMinSize, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.startIconScaleType, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.startIconTint, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.startIconTintMode, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.suffixText, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.suffixTextAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.suffixTextColor};
        TEXT_APPEARANCE_ENFORCE_ATTRS = new int[]{android.R.attr.textAppearance, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.enforceMaterialTheme, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.enforceTextAppearance};

        // The literal spans two source lines but builds one five-element array.
        CROP_IMAGE_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.aspectRatioX, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.aspectRatioY,
                com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.fixAspectRatio, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.guidelines, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.imageResource};
        GRADIENT_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.colors, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.orientation, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.selectedColorIndex};
        SWIPE_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.leftViewId, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.rightViewId, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.swipeViewId};
        // The last assignment in the static block; once it runs, every static field of the class
        // holds its value.
        PAGER_TABS_ATTRS = new int[]{com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsDividerColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsDividerPadding, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsIndicatorColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsIndicatorHeight, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsScrollOffset, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsShouldExpand, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsTabBackground, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsTabPaddingLeftRight, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsTextAllCaps, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsUnderlineColor, com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R.attr.pstsUnderlineHeight};
    }
}
