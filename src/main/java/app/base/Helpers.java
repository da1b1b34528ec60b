/*
 * Static helpers used across the app: single steps of generated hash codes, StringBuilder steps of
 * generated toString text, tables from 1-based int codes to names, composer bookkeeping, and the
 * DoubleCheck factory for app-wide providers. The composer helpers leave groups open, or close
 * groups the caller opened, so each must be matched by start and end calls around it. The name
 * tables return the text "null" for codes they do not know.
 */
package app.base;

import android.os.Parcel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import app.ui.lambda.ComposableBlock;
import androidx.compose.runtime.ComposerImpl;
import app.ui.lambda.CompositionCoroutineScope;

import casts.CastTarget;

import kotlinx.coroutines.CoroutineExceptionHandler;

import androidx.compose.ui.Alignment;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;

import viewmodels.ViewModelFactory;

public abstract class Helpers {
    /**
     * Adds the seed to the value's hash and multiplies, with int overflow wrapping around;
     * combineLongHash does the same for a long. For example, value 5L, seed 3 and multiplier 31
     * give (5 + 3) * 31 = 248.
     */
    public static int combineFloatHash(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    public static int combineLongHash(long value, int seed, int multiplier) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Maps codes 1 to 5 onto 0 to 4 as a long, so 3 gives 2L. Any other code reaches throw null,
     * which throws NullPointerException.
     */
    public static long toZeroBasedIndex(int value) {
        if (value == 1) {
            return 0L;
        }
        if (value == 2) {
            return 1L;
        }
        if (value == 3) {
            return 2L;
        }
        if (value == 4) {
            return 3L;
        }
        if (value == 5) {
            return 4L;
        }
        throw null;
    }

    /**
     * Opens one replaceable group keyed by viewModelKey but closes two levels, so the caller must
     * already have a group open for the second close. Each flag decides whether its level ends as
     * a node or as a replaceable group.
     */
    public static ViewModel rememberViewModel(ViewModelStoreOwner viewModelStoreOwner, ComposerImpl composerImpl, int viewModelKey, Class viewModelClass, ViewModelStoreOwner viewModelStoreOwner2, ComposerImpl composerImpl2, boolean changed1, boolean changed2) {
        ViewModelFactory factoryCreateFactory = lh.r_2.g0(viewModelStoreOwner, composerImpl);
        composerImpl.startReplaceableGroup(viewModelKey);
        ViewModel viewModel = pk.z_2.k1(viewModelClass, viewModelStoreOwner2, factoryCreateFactory, composerImpl2);
        if (changed1) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (changed2) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        return viewModel;
    }

    /**
     * Opens two nested groups and returns the remembered value at that point; both groups stay
     * open for the caller to close.
     */
    public static Object rememberCachedValue(ComposerImpl composerImpl, int outerKey, int innerKey) {
        composerImpl.startReplaceableGroup(outerKey);
        composerImpl.startReplaceableGroup(innerKey);
        return composerImpl.rememberedValue();
    }

    /**
     * The outer group starts before the y.t_2.c call and the inner one after it, and both are left
     * open for the caller.
     */
    public static androidx.compose.ui.layout.MeasurePolicy rememberPainterCache(ComposerImpl composerImpl, int outerKey, Alignment imageSource, boolean flag, ComposerImpl composerImpl2, int innerKey) {
        composerImpl.startReplaceableGroup(outerKey);
        androidx.compose.ui.layout.MeasurePolicy painterRememberPainter = y.t_2.c(imageSource, flag, composerImpl2);
        composerImpl.startReplaceableGroup(innerKey);
        return painterRememberPainter;
    }

    /**
     * DoubleCheck caches the first object built for this id, so every later get on the returned
     * provider gives that same instance.
     */
    public static Provider createSwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        return DoubleCheck.provider(new SwitchingProvider2(appComponentImpl, id));
    }

    /**
     * Runs the lambda with the composer wrapped in a ComposableBlock, and only then opens a group
     * under groupKey, which is left open.
     */
    public static void updateWithKey(ComposerImpl composerImpl, u0.b_2 composableLambda, ComposerImpl composerImpl2, Integer changedFlags, int groupKey) {
        composableLambda.s(new ComposableBlock(composerImpl), composerImpl2, changedFlags);
        composerImpl.startReplaceableGroup(groupKey);
    }

    /**
     * Closes three levels in order, each as a node when its flag is true and as a replaceable
     * group otherwise.
     */
    public static void recordThreeFlags(ComposerImpl composerImpl, boolean first, boolean second, boolean third) {
        if (first) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (second) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (third) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
    }

    // A non-null value here can never be of the expected type.
    public static void rejectNonNull(CastTarget value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Returns an iterator over one AndroidExceptionPreHandler. Any failure while building it is
     * rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * Stores the new scope as the composer's remembered value at the current slot, so a later
     * rememberedValue read at that slot gets it back.
     */
    public static CompositionCoroutineScope createCoroutineHandler(kotlinx.coroutines.internal.e_2 coroutineScope, ComposerImpl composerImpl) {
        CompositionCoroutineScope compositionCoroutineScope = new CompositionCoroutineScope(coroutineScope);
        composerImpl.updateRememberedValue(compositionCoroutineScope);
        return compositionCoroutineScope;
    }

    /**
     * Closes four levels as recordFourFlags does, then ends the restart group and returns what
     * endRestartGroup gives back.
     */
    public static androidx.compose.runtime.ScopeUpdateScope rememberFlagsState(ComposerImpl composerImpl, boolean first, boolean second, boolean third, boolean fourth) {
        if (first) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (second) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (third) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (fourth) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        return composerImpl.endRestartGroup();
    }

    /**
     * Names codes 1 to 3; any other code gives the text "null", not a null reference.
     */
    public static String decodeStageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (stage == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Works as a reverse name lookup: the two known names give 1 and 2. Any other name throws
     * IllegalArgumentException with the name appended to a fixed prefix, and a null name throws
     * NullPointerException.
     */
    public static int tokenTypeFromName(String name) {
        if (name != null) {
            if (name.equals("DEFAULT_APP_CHECK_TOKEN")) {
                return 1;
            }
            if (name.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Names codes 1 to 6 in order, so 4 gives "SOURCE"; anything else gives "null".
     */
    public static String dataStageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }

    /**
     * Names codes 1 to 12, so 6 gives "STRING_VALUE" and 12 gives "VALUETYPE_NOT_SET"; 0 or 13
     * gives "null".
     */
    public static String valueKindName(int kind) {
        if (kind == 1) {
            return "NULL_VALUE";
        }
        if (kind == 2) {
            return "BOOLEAN_VALUE";
        }
        if (kind == 3) {
            return "INTEGER_VALUE";
        }
        if (kind == 4) {
            return "DOUBLE_VALUE";
        }
        if (kind == 5) {
            return "TIMESTAMP_VALUE";
        }
        if (kind == 6) {
            return "STRING_VALUE";
        }
        if (kind == 7) {
            return "BYTES_VALUE";
        }
        if (kind == 8) {
            return "REFERENCE_VALUE";
        }
        if (kind == 9) {
            return "GEO_POINT_VALUE";
        }
        if (kind == 10) {
            return "ARRAY_VALUE";
        }
        if (kind == 11) {
            return "MAP_VALUE";
        }
        if (kind == 12) {
            return "VALUETYPE_NOT_SET";
        }
        return "null";
    }

    /**
     * The int is stored as the remembered value first, and only then does the composer apply the
     * function with applyValue.
     */
    public static void applyModifierState(int value, ComposerImpl composerImpl, int applyValue, kotlin.jvm.functions.Function2 modifier) {
        composerImpl.updateRememberedValue(value);
        composerImpl.apply(applyValue, modifier);
    }

    /** One step of a generated hashCode: the running result plus the long's hash, times the multiplier. */
    public static int hashLong(long value, int result, int multiplier) {
        // For example, result 7, value 5L and multiplier 31 give (7 + 5) * 31 = 372. Because
        // addition is commutative, this equals combineLongHash with the same numbers.
        return (result + Long.hashCode(value)) * multiplier;
    }

    /**
     * Writes the int and then the long, so a reader must read them in that order. A null value
     * throws NullPointerException on unboxing after the int is already written.
     */
    public static void writeNullableLong(Parcel parcel, int flags, Long value) {
        parcel.writeInt(flags);
        parcel.writeLong(value.longValue());
    }

    /**
     * Appends the float as Float.toString writes it and then the char, so 1.5f and 'x' give
     * "1.5x". The whole builder text is returned, and the builder keeps it.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String message) {
        builder.append(value);
        builder.append(message);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Names codes 1 to 8, so 4 gives "LEFT"; others give "null".
     */
    public static String constraintTypeName(int type) {
        if (type == 1) {
            return "UNKNOWN";
        }
        if (type == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (type == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (type == 4) {
            return "LEFT";
        }
        if (type == 5) {
            return "RIGHT";
        }
        if (type == 6) {
            return "TOP";
        }
        if (type == 7) {
            return "BOTTOM";
        }
        if (type == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Names codes 1 to 5, so 5 gives "Idle"; others give "null".
     */
    public static String layoutPhaseName(int phase) {
        if (phase == 1) {
            return "Measuring";
        }
        if (phase == 2) {
            return "LookaheadMeasuring";
        }
        if (phase == 3) {
            return "LayingOut";
        }
        if (phase == 4) {
            return "LookaheadLayingOut";
        }
        if (phase == 5) {
            return "Idle";
        }
        return "null";
    }

    public static void recordFourFlags(ComposerImpl composerImpl, boolean first, boolean second, boolean third, boolean fourth) {
        if (first) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (second) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (third) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
        if (fourth) composerImpl.endNode(); else composerImpl.endReplaceableGroup();
    }

    public static String appendBooleanChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Unlike the other append helpers it returns nothing, leaving the builder ready for more text.
     */
    public static void appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** Starts a toString's text: the opening text, the first value and the next field's name. */
    public static StringBuilder startBuilder(String head, String value, String next) {
        // For example, startBuilder("P(a=", "1", ", b=") holds "P(a=1, b=", and appendTail with
        // "2" and ")" then returns "P(a=1, b=2)".
        return new StringBuilder(head).append(value).append(next);
    }

    /** Appends the last value and the closing text of a toString and returns the whole text. */
    public static String appendTail(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** The tutorial settings' actions (TutorialActions); the navigation controller is the settings' own. */
    public static void actions(kotlin.jvm.functions.Function0 onLiveMapTutorial, kotlin.jvm.functions.Function0 onSessionsMapTutorial, androidx.navigation.NavController navController, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A null modifier is replaced by Modifier.Companion, and 0 is passed as the changed flags.
        TutorialActionsKt.TutorialActions(onLiveMapTutorial, onSessionsMapTutorial, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, composer, 0);
    }
}
