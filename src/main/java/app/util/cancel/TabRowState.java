/*
 * Gathers unrelated helpers behind one stateless class. The static functions do several jobs: they
 * pack Compose layout Constraints into a long, validate UTF-8 byte ranges, derive text foreground
 * styles, pick login error strings, map text selections and read the debug.layout system property.
 * The fixed* entry points all funnel into createConstraints, which sizes each axis with
 * bitsForSize. The instance methods give neutral implementations of many interfaces, including an
 * empty tree node that returns itself, an identity text transformation, a signal-points symbol
 * layer and a completed task. The logging methods all consult isLoggable with the
 * FirebaseCrashlytics tag, and registerEncoders wires the crash report model classes to their
 * encoders.
 */
package app.util.cancel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.material3.a1_2;
import androidx.compose.material3.a8_2;
import androidx.compose.material3.ColorScheme;
import composebridge.AndroidComposeView;

import crashreport.tasks.FlagRegistry;
import crashreport.tasks.TaskSource;
import crashreport.tasks.ValueSupplier;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerKt;

import reportmodel.CoroutineBuildersKt;
import reportmodel.CustomAttribute;
import reportmodel.EventRecord;
import reportmodel.DeviceState;
import reportmodel.BinaryImage;
import reportmodel.ExceptionInfo;
import reportmodel.FrameInfo;
import reportmodel.ThreadInfo;
import reportmodel.RolloutsState;
import reportmodel.RolloutAssignment;
import reportmodel.ApplicationInfo;
import reportmodel.FloatCurve;
import reportmodel.SurveySiteRepository;
import reportmodel.SiteSaver;
import reportmodel.ByteSerializable;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.f1_2;
import kotlinx.coroutines.flow.k1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import speedtest.ui2.Intrinsics;
import text.split.StringUtils;
import util.TaskUtils;
import app.helpers.CapacityHolder;
import app.heartbeat.SortFactory;
import app.layout.Messages;
import app.compose.ui.AnnotatedText;
import app.compose.ui.FieldValue;
import app.compose.ui.StyledText;
import app.compose.ui.TextRange;
import app.cellular.monitor.OffsetLookup;
import app.text.edit.OffsetMapping;
import app.text.edit.TextTransformation;
import app.text.edit.TransformedText;
import app.http.HeaderProvider;
import app.session2.SessionService;
import app.signal.style.DataTechSymbolLayer;
import async.CompletedTask;
import async.Continuation;
import constraints.BitLayout;
import defaults.DividerDefaults;
import encoders.EncoderConfig;
import foundation.PlatformHelper;
import androidx.compose.ui.graphics.Brush;
import graphics.Colors;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;
import json.JsonEncoderBuilder;
import keys.IndexedKey;
import layers.LayerInfo;
import lazylayout.ItemProvider;
import mapping.Mapper;
import androidx.compose.ui.Modifier;
import modifier.Modifiers;
import runtime.Component;
import spacing.Spacers;
import textstyle.BrushStyle;
import textstyle.ColorStyle;
import textstyle.ForegroundStyle;
import textstyle.UnspecifiedStyle;
import tree.BlackValueNode;
import tree.NodeColor;
import tree.TreeNode;
import tree.ValueNode;

/**
 * Has no instance fields, so every instance behaves the same and the static INSTANCE_* objects
 * differ only in identity.
 */
public class TabRowState
        implements Converter, Component, PlatformHelper, ValueSupplier,
        TaskSource, ItemProvider, Continuation,
        TextTransformation,
        Mapper,
        HeaderProvider,
        LayerInfo,
        SessionService,
        TreeNode {
    /** How the map settings' derived state flows are shared: started at once, kept while the scope lives. */
    public static final kotlinx.coroutines.flow.SharingStarted POLICY = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
    /** How the settings' tutorial state is shared: started at once, kept while the scope lives. */
    public static final kotlinx.coroutines.flow.SharingStarted STATE = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
    /** How the call test view model's derived flows are shared: started at once, kept while the scope lives. */
    public static final kotlinx.coroutines.flow.SharingStarted P = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
    /** Composer.Empty, the value a composer's slot holds before anything was remembered in it. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final TabRowState INSTANCE_W = new TabRowState();
    public static final TabRowState INSTANCE_X = new TabRowState();
    public static final TabRowState INSTANCE_Y = new TabRowState();
    public static final TabRowState INSTANCE_Z = new TabRowState();
    public static final TabRowState INSTANCE_C = new TabRowState();
    public static final TabRowState INSTANCE_D = new TabRowState();
    public static final TabRowState INSTANCE_E = new TabRowState();
    public static final TabRowState INSTANCE_F = new TabRowState();
    public static final TabRowState INSTANCE_G = new TabRowState();
    public static final TabRowState INSTANCE_H = new TabRowState();
    public static final TabRowState INSTANCE_I = new TabRowState();
    public static final CapacityHolder INSTANCE_J = new CapacityHolder(10);
    public static final TabRowState INSTANCE_K = new TabRowState();
    public static final TabRowState INSTANCE_L = new TabRowState();
    public static final IndexedKey ZERO_KEY;
    public static final IndexedKey FOUR_KEY;
    public static final TabRowState INSTANCE_O;
    public static final f1_2 FLOW_EMPTY;
    public static final f1_2 FLOW_ONE;
    public static final TabRowState INSTANCE_R;
    public static final SortFactory SORT_FACTORY;

    static {
        new IndexedKey(2);
        ZERO_KEY = new IndexedKey(0);
        FOUR_KEY = new IndexedKey(4);
        new IndexedKey(3);
        new IndexedKey(1);
        INSTANCE_O = new TabRowState();
        FLOW_EMPTY = new f1_2(0);
        FLOW_ONE = new f1_2(1);
        INSTANCE_R = new TabRowState();
        SORT_FACTORY = new SortFactory(20);
    }

    public TabRowState() {
    }

    /**
     * Builds constraints whose minimum equals maximum on each axis, so fixedConstraints(100, 50)
     * allows exactly 100 by 50. A negative side throws before any packing happens.
     */
    public static long fixedConstraints(int maxWidth, int maxHeight) {
        if (!(maxWidth >= 0 && maxHeight >= 0)) {
            throw new IllegalArgumentException(("width(" + maxWidth + ") and height(" + maxHeight + ") must be >= 0").toString());
        }
        return createConstraints(maxWidth, maxWidth, maxHeight, maxHeight);
    }

    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) in its $default form with both maxima unbounded:
     * bit 0 of defaults leaves minWidth at 0 and bit 2 leaves minHeight at 0 (bits 1 and 3 stand for the
     * unbounded maxima), so fixed(0, 0, 15) is the unbounded Constraints().
     */
    public static long fixed(int minWidth, int minHeight, int defaults) {
        return createConstraints((defaults & 1) != 0 ? 0 : minWidth, Integer.MAX_VALUE, (defaults & 4) != 0 ? 0 : minHeight, Integer.MAX_VALUE);
    }

    /**
     * Width runs from 0 to unbounded while height is pinned, so fixedHeight(40) packs a min and
     * max height of 40.
     */
    public static long fixedHeight(int height) {
        if (!(height >= 0)) {
            throw new IllegalArgumentException(Messages.concat("height(", height, ") must be >= 0").toString());
        }
        return createConstraints(0, Integer.MAX_VALUE, height, height);
    }

    /**
     * Height runs from 0 to unbounded while width is pinned, so fixedWidth(100) packs a min and
     * max width of 100.
     */
    public static long fixedWidth(int width) {
        if (!(width >= 0)) {
            throw new IllegalArgumentException(Messages.concat("width(", width, ") must be >= 0").toString());
        }
        return createConstraints(width, width, 0, Integer.MAX_VALUE);
    }

    /**
     * Turns a brush and an alpha into a foreground style. A null brush gives UnspecifiedStyle, a
     * solid color has the alpha folded into its color, and a shader brush keeps the alpha
     * alongside it. Any other Brush subtype throws.
     */
    public static ForegroundStyle withAlpha(float alpha, Brush brush) {
        ForegroundStyle style = UnspecifiedStyle.INSTANCE;
        if (brush == null) {
            return style;
        }
        if (brush instanceof SolidColor) {
            SolidColor solidColor = (SolidColor) brush;
            long color = Colors.valueOf(solidColor);
            // Alpha is applied only when it is a number below 1, and it multiplies the color's own
            // alpha: a color at alpha 0.8 with alpha 0.5 becomes 0.4. NaN, or any value of 1 or
            // more, leaves the color unchanged.
            if (!Float.isNaN(alpha) && !(alpha >= 1.0f)) {
                color = Colors.copyWithAlpha(color, Colors.alpha(color) * alpha);
            }
            // A color equal to Colors.UNSPECIFIED falls back to UnspecifiedStyle instead of being
            // wrapped in ColorStyle.
            return color != Colors.UNSPECIFIED ? new ColorStyle(color) : style;
        }
        if (brush instanceof ShaderBrush) {
            return new BrushStyle((ShaderBrush) brush, alpha);
        }
        throw new androidx.fragment.app.y_2(11, 0);
    }

    public static boolean isPunctuationType(int codePoint) {
        int characterType = Character.getType(codePoint);
        // Character.getType codes 20 to 24, 29 and 30 are Java's seven punctuation categories:
        // dash, start, end, connector, other, initial quote and final quote. So '(' or '_' returns
        // true, while letters, digits, spaces and symbols such as '+' return false.
        return characterType == 23 || characterType == 20 || characterType == 22 || characterType == 30 || characterType == 29 || characterType == 24 || characterType == 21;
    }

    /**
     * Maps an HTTP status to a localized login error, with null meaning there was no response.
     * Null gives the network error, 429 the server-busy text and 401 either the password-expired
     * or the unauthorized text. Any other code gives the network-code text with the number filled
     * in, so 503 appears as "503".
     */
    public static String errorMessageFor(Integer httpCode, Context context) {
        int messageId;
        String string;
        if (httpCode == null) {
            messageId = com.bralatro.surveyor.network.internet.speedtest.R.string.login_error_network;
        } else if (httpCode.intValue() != 401) {
            string = httpCode.intValue() == 429
                    ? context.getString(com.bralatro.surveyor.network.internet.speedtest.R.string.login_error_server_busy)
                    : context.getString(com.bralatro.surveyor.network.internet.speedtest.R.string.login_error_network_code, httpCode.toString());
            Intrinsics.checkNotNullConcat(string, "getString(...)");
            return string;
        } else {
            messageId = Intrinsics.equalsNullable(null, "PasswordExpired")
                    ? com.bralatro.surveyor.network.internet.speedtest.R.string.login_error_password_expired
                    : com.bralatro.surveyor.network.internet.speedtest.R.string.login_error_unauthorized;
        }
        string = context.getString(messageId);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static void updateOverlayLayout(WindowManager windowManager, View popupView, WindowManager.LayoutParams params) {
        Intrinsics.checkParameterNotNull(windowManager, "windowManager");
        Intrinsics.checkParameterNotNull(popupView, "popupView");
        Intrinsics.checkParameterNotNull(params, "params");
        // updateViewLayout requires popupView to be attached to this WindowManager already;
        // Android throws IllegalArgumentException otherwise.
        windowManager.updateViewLayout(popupView, params);
    }

    /**
     * Returns whether the bytes of array from startUrl (inclusive) to endUrl (exclusive) form
     * complete, well-formed UTF-8. It walks one sequence at a time by its lead byte and checks the
     * continuation bytes, which are the signed values -128 to -65. A malformed sequence, or one
     * cut off at endUrl, makes the result false. For example, {0x41, 0xC3, 0xA9} gives true, while
     * {0xE2, 0x82} gives false because the three-byte sequence ends early.
     */
    public static boolean isValidUtf8(int startUrl, int endUrl, byte[] array) {
        int unmatchedCount = startUrl;
        // Fast path: non-negative bytes are ASCII and need no further checks.
        while (unmatchedCount < endUrl && array[unmatchedCount] >= 0) {
            unmatchedCount++;
        }
        // Ends as zero when every sequence is complete; any other value marks a malformed or cut-off sequence
        int state;
        result:
        {
            while (unmatchedCount < endUrl) {
                int next = unmatchedCount + 1;
                // Bytes are signed, so any negative value starts a multi-byte sequence, while 0 to
                // 127 is a lone ASCII byte.
                state = array[unmatchedCount];
                advance:
                {
                    if (state < 0) {
                        malformed:
                        {
                            // Lead bytes below -32 (0x80 to 0xDF) start two-byte sequences. Only
                            // -62 and above (0xC2 to 0xDF) are accepted, because 0x80 to 0xBF are
                            // continuation bytes and 0xC0 and 0xC1 would be overlong.
                            if (state < -32) {
                                if (next >= endUrl) {
                                    // A two-byte lead as the last byte leaves state holding that
                                    // negative lead, so the result is false.
                                    break result;
                                }
                                if (state >= -62) {
                                    unmatchedCount = next + 1;
                                    if (array[next] <= -65) {
                                        continue;
                                    }
                                }
                            } else {
                                // Leads 0xE0 to 0xEF start three-byte sequences, which need two
                                // more bytes inside the range.
                                if (state < -16) {
                                    if (next < endUrl - 1) {
                                        int third = next + 1;
                                        byte second = array[next];
                                        // After 0xE0 (-32) the second byte must be at least 0xA0,
                                        // which rules out overlong forms. After 0xED (-19) it must
                                        // be below 0xA0, so the surrogates U+D800 to U+DFFF are
                                        // rejected.
                                        if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                                            unmatchedCount = third + 1;
                                            if (array[third] <= -65) {
                                                continue;
                                            }
                                        }
                                        break malformed;
                                    }
                                } else if (next < endUrl - 2) {
                                    int third = next + 1;
                                    int second = array[next];
                                    if (second <= -65) {
                                        second += 112;
                                        // The lead's low four bits move to the top of the int and
                                        // the second byte is offset by 112. The sum's top two bits
                                        // are zero only for F0 followed by 0x90 to 0xBF, F1 to F3
                                        // followed by any continuation byte, or F4 followed by
                                        // 0x80 to 0x8F. Leads F5 and above, overlong F0 forms and
                                        // code points above U+10FFFF all fail.
                                        if (second + (state << 28) >> 30 == 0) {
                                            int fourth = third + 1;
                                            if (array[third] <= -65) {
                                                next = fourth + 1;
                                                if (array[fourth] <= -65) {
                                                    // Leaving the advance block skips the continue and
                                                    // moves unmatchedCount past the fourth byte.
                                                    break advance;
                                                }
                                            }
                                        }
                                    }
                                    break malformed;
                                }
                                // The sequence runs past the end of the range
                                Object utf8 = c7_2.a;
                                // remaining can only be 0, 1 or 2, because the three-byte and
                                // four-byte branches fall through here only when fewer bytes
                                // remain than they need.
                                int remaining = endUrl - next;
                                state = array[next - 1];
                                // Leads above 0xF4 (-12) are malformed and drop to -1. For the
                                // others, any continuation bytes are XORed in above the lead's
                                // nonzero low byte, so state stays nonzero and a truncated
                                // sequence always returns false.
                                if (remaining != 0) {
                                    if (remaining != 1) {
                                        if (remaining != 2) {
                                            throw new AssertionError();
                                        }
                                        byte second = array[next];
                                        byte third = array[next + 1];
                                        if (state <= -12 && second <= -65 && third <= -65) {
                                            state = state ^ second << 8 ^ third << 16;
                                            break result;
                                        }
                                    } else {
                                        byte second = array[next];
                                        if (state <= -12 && second <= -65) {
                                            state ^= second << 8;
                                            break result;
                                        }
                                    }
                                } else if (state <= -12) {
                                    break result;
                                }
                            }
                        }
                        // Every malformed path ends here, and -1 is nonzero, so the method returns
                        // false.
                        state = -1;
                        break result;
                    }
                }
                unmatchedCount = next;
            }
            // Reached only when the loop has consumed the whole range.
            state = 0;
        }
        return state == 0;
    }

    /** SharingStarted.WhileSubscribed(stopTimeout)'s $default, as the building and floor view models name it. */
    public static k1_2 whileSubscribed(long stopTimeout, int mask) {
        // Uses the same mask rule as createRangeConstraints, so whileSubscribed(5000, 2) builds
        // k1_2(5000, Long.MAX_VALUE).
        return createRangeConstraints(stopTimeout, mask);
    }

    /** SharingStarted.Eagerly, the start policy the building view model shares its building and floors with. */
    public static final f1_2 defaultStarted = new f1_2(0);

    /** SharingStarted.Eagerly, as the surveys history names it. */
    public static final f1_2 sharingStarted = defaultStarted;

    /**
     * Bit 0 of requiredSize replaces the first value with 0, and bit 1 makes the second
     * Long.MAX_VALUE instead of 0. So (300, 0) gives k1_2(300, 0) and (300, 3) gives k1_2(0,
     * Long.MAX_VALUE).
     */
    public static k1_2 createRangeConstraints(long constraints, int requiredSize) {
        return new k1_2((requiredSize & 1) != 0 ? 0L : constraints, (requiredSize & 2) != 0 ? Long.MAX_VALUE : 0L);
    }

    /**
     * Maps a packed selection, with its start in the high 32 bits, through offsetMapping.
     * offsetMapping turns each clamped offset into a TextRange, and the two mapped ranges are
     * combined into one packed range.
     */
    public static final long selectionRange(FieldValue textFieldValue, long offset, OffsetLookup offsetMapping) {
        AnnotatedText annotatedText = textFieldValue.annotatedText;
        // An empty text has no valid index to map, so the empty range is returned at once.
        if (annotatedText.text.length() == 0) {
            return TextRange.EMPTY;
        }
        int lastIndex = StringUtils.lastIndex(annotatedText.text);
        int defaultOffset = TextRange.DEFAULT_OFFSET;
        // Both ends are clamped into 0..lastIndex before mapping, so an offset of 5 in "hello" is
        // mapped as index 4.
        TextRange startRange = (TextRange) offsetMapping.invoke(Intrinsics.coerceIn((int) (offset >> 32), 0, lastIndex));
        TextRange endRange = (TextRange) offsetMapping.invoke(Intrinsics.coerceIn(TextRange.end(offset), 0, lastIndex));
        long startValue = startRange.packedValue;
        // For a reversed selection, the start takes its mapped range's end and the end takes its
        // mapped range's start. Otherwise the start takes the range start and the end takes the
        // range end, so the direction survives in the packed result.
        int start = TextRange.isReversed(offset) ? TextRange.end(startValue) : (int) (startValue >> 32);
        long endValue = endRange.packedValue;
        int end = TextRange.isReversed(offset) ? (int) (endValue >> 32) : TextRange.end(endValue);
        return TaskUtils.packRange(start, end);
    }

    /**
     * Reads the debug.layout system property through reflection on
     * android.os.SystemProperties.getBoolean, with false as the default. Any exception, a missing
     * method or a non-Boolean result also gives false.
     */
    public static final boolean isDebugLayoutEnabled() {
        Class cls = AndroidComposeView.P0;
        try {
            // The class and method are looked up once and kept in the static fields P0 and Q0. If
            // getDeclaredMethod throws after P0 has been set, later calls find Q0 null and return
            // false without trying again.
            if (AndroidComposeView.P0 == null) {
                AndroidComposeView.P0 = Class.forName("android.os.SystemProperties");
                AndroidComposeView.Q0 = AndroidComposeView.P0.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = AndroidComposeView.Q0;
            Object invoke = method == null ? null : method.invoke(null, "debug.layout", Boolean.FALSE);
            Boolean bool = invoke instanceof Boolean ? (Boolean) invoke : null;
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Chooses how many bits an axis value gets: 13 below 8191, 15 below 32767, 16 below 65535 and
     * 18 below 262143. A value of 262143 or more throws. For example, 10000 gets 15 bits.
     */
    public static int bitsForSize(int size) {
        int bits;
        if (size < 8191) {
            bits = 13;
        } else if (size < 32767) {
            bits = 15;
        } else if (size < 65535) {
            bits = 16;
        } else if (size < 262143) {
            bits = 18;
        } else {
            throw new IllegalArgumentException(Messages.concat("Can't represent a size of ", size, " in Constraints"));
        }
        return bits;
    }

    /**
     * Packs four bounds into one long. Every caller here passes them as min width, max width, min
     * height, max height. Each axis is sized by its maximum, or by its minimum when the maximum is
     * Integer.MAX_VALUE. The two sizes must fit in 31 bits together, so 18 plus 13 fits, while 18
     * plus 15 or 16 plus 16 throws.
     */
    public static long createConstraints(int minHeight, int minWidth, int maxHeight, int maxWidth) {
        int height = maxWidth == Integer.MAX_VALUE ? maxHeight : maxWidth;
        int heightBits = bitsForSize(height);
        int width = minWidth == Integer.MAX_VALUE ? minHeight : minWidth;
        int widthBits = bitsForSize(width);
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + width + " and height of " + height + " in Constraints");
        }
        long value;
        // The width bit count becomes a 2-bit tag in the lowest bits (13 to 3, 18 to 1, 15 to 2,
        // 16 to 0). The same tag indexes BitLayout.OFFSETS to find where the height fields start.
        if (widthBits == 13) {
            value = 3L;
        } else if (widthBits == 18) {
            value = 1L;
        } else if (widthBits == 15) {
            value = 2L;
        } else if (widthBits == 16) {
            value = 0L;
        } else {
            throw new IllegalStateException("Should only have the provided constants.");
        }
        // Maxima are stored plus one so that 0 can stand for Integer.MAX_VALUE; minima are stored
        // as they are.
        int widthField = minWidth == Integer.MAX_VALUE ? 0 : minWidth + 1;
        int heightField = maxWidth != Integer.MAX_VALUE ? maxWidth + 1 : 0;
        int offset = BitLayout.OFFSETS[(int) value];
        // From the low end, the layout is: the tag, the first argument from bit 2, the second
        // argument's field from bit 33, the third argument at offset and the fourth argument's
        // field at offset + 31. For example, fixedWidth(100) calls createConstraints(100, 100, 0,
        // Integer.MAX_VALUE). Both axes use 13 bits, so the tag is 3 and the result is 101 << 33 |
        // 100 << 2 | 3, with zero height fields.
        return (long) widthField << 33 | (value | (long) minHeight << 2) | (long) maxHeight << offset | (long) heightField << offset + 31;
    }

    @Override
    public Object getContentType(int index) {
        // No item reports a content type.
        return null;
    }

    @Override
    public Object get() {
        List flags = FlagRegistry.ALL;
        ((l7_2) j7_2.x.b()).getClass();
        return ((Long) l7_2.x.b()).longValue();
    }

    /**
     * Acts as the empty tree node. Its children, min and max all return itself and isEmpty is
     * true, so a caller that checks isEmpty can stop here.
     */
    @Override
    public TreeNode getLeft() {
        return this;
    }

    @Override
    public int getIndex(Object key) {
        // A null key fails the parameter check; any other key is reported absent with -1.
        Intrinsics.checkParameterNotNull(key, "key");
        return -1;
    }

    @Override
    public TreeNode getRight() {
        return this;
    }

    @Override
    public TreeNode insert(Object key, Object value, Comparator comparator) {
        // Inserting into the empty node yields a new single BlackValueNode holding the pair. The
        // comparator is not needed because there is nothing to compare against.
        return new BlackValueNode(key, value);
    }

    @Override
    public Object convert(Object obj) {
        // Any object is converted through its toString(); a null argument throws
        // NullPointerException.
        return obj.toString();
    }

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Layer createLayer(Context context, String sourceId) {
        // The layer id must match getLayerId, which returns the same "signal-points-layer" string.
        // sourceId names the data source the symbols are drawn from.
        return SymbolLayerKt.symbolLayer("signal-points-layer", sourceId, new DataTechSymbolLayer(context));
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public TreeNode remove(Object key, Comparator comparator) {
        // Removing from the empty node changes nothing, whatever the key.
        return this;
    }

    @Override
    public TreeNode copy(NodeColor color, ValueNode left, ValueNode right) {
        return this;
    }

    @Override
    public CompletedTask then(Object obj) {
        // The argument must be a Map or the cast throws ClassCastException. The returned task is
        // completed with a null result, whatever the map holds.
        Map properties = (Map) obj;
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return TaskUtils.forResult(null);
    }

    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    @Override
    public boolean isRed() {
        // The empty node counts as black.
        return false;
    }

    @Override
    public TransformedText filter(StyledText text) {
        Intrinsics.checkParameterNotNull(text, "text");
        // Passes the text through unchanged with the identity offset mapping, so cursor positions
        // need no translation.
        return new TransformedText(text, OffsetMapping.IDENTITY);
    }

    @Override
    public String getLayerId() {
        return "signal-points-layer";
    }

    @Override
    public TreeNode getMin() {
        return this;
    }

    @Override
    public TreeNode getMax() {
        return this;
    }

    /**
     * Composable that draws a Spacer shaped by modifier, width and color. changed carries three
     * bits per parameter: bits 1 to 3 for modifier, 4 to 6 for width and 7 to 9 for color. Bits 0,
     * 1 and 2 of defaultsChanged mean the modifier, width and color were left at their defaults.
     */
    public void drawBorder(Modifier modifier, float width, long color, Composer composer, int changed, int defaultsChanged) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1454716052);
        int modifierDefault = defaultsChanged & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 6 in dirty. When the caller passed no change bits,
            // the composer is asked, and 4 marks a change while 2 marks none.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int widthDefault = defaultsChanged & 2;
        if (widthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(width) ? 32 : 16;
        }
        // A defaulted color is always recorded as unchanged (128), because its value comes from
        // the color scheme further down.
        if ((changed & 896) == 0) {
            int colorBits;
            if ((defaultsChanged & 4) == 0 && composerImpl.changed(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        // 731 selects bit 0 plus the low and top bit of each parameter's group. 146 means each
        // group shows only its unchanged bit, so when nothing changed and the composer is
        // skipping, the previous output is kept.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the default
            // calculation is skipped and the values are used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifiers.EMPTY;
                }
                if (widthDefault != 0) {
                    width = DividerDefaults.THICKNESS;
                }
                if ((defaultsChanged & 4) != 0) {
                    // The default color is derived from the ColorScheme consumed from the
                    // composition, so it follows the current theme.
                    ColorScheme colorScheme = (ColorScheme) composerImpl.consume(a1_2.a);
                    float thickness = DividerDefaults.THICKNESS;
                    color = a1_2.c(colorScheme, 20);
                }
            }
            composerImpl.endDefaults();
            Spacers.spacer(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.h(modifier2), width), color), composerImpl, 0);
        }
        // endRestartGroup pairs with the startRestartGroup above. When a scope is returned, it
        // gets an a8_2 built from this instance, the possibly defaulted arguments and the original
        // change masks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a8_2(this, modifier2, width, color, changed, defaultsChanged));
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public int size() {
        return 0;
    }

    public boolean isLoggable(int level) {
        // Levels 4 and above (Android's INFO, WARN, ERROR and ASSERT) always pass. DEBUG (3) and
        // VERBOSE (2) pass only when Log.isLoggable allows them for the FirebaseCrashlytics tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * config must be a JsonEncoderBuilder or the cast throws. Each report model class and its
     * matching Value class are registered with the same shared encoder instance, so an object of
     * either class is written by that one encoder.
     */
    public void registerEncoders(EncoderConfig config) {
        reportmodel.ByteSerializableEncoder byteSerializableEncoder = reportmodel.ByteSerializableEncoder.INSTANCE;
        JsonEncoderBuilder builder = (JsonEncoderBuilder) config;
        builder.registerEncoder(ByteSerializable.class, byteSerializableEncoder);
        builder.registerEncoder(reportmodel.ByteSerializableValue.class, byteSerializableEncoder);
        reportmodel.SiteSaverEncoder siteSaverEncoder = reportmodel.SiteSaverEncoder.INSTANCE;
        builder.registerEncoder(SiteSaver.class, siteSaverEncoder);
        builder.registerEncoder(reportmodel.SiteSaverValue.class, siteSaverEncoder);
        reportmodel.CustomAttributeEncoder customAttributeEncoder = reportmodel.CustomAttributeEncoder.INSTANCE;
        builder.registerEncoder(CustomAttribute.class, customAttributeEncoder);
        builder.registerEncoder(reportmodel.CustomAttributeValue.class, customAttributeEncoder);
        reportmodel.CoroutineBuildersKtEncoder coroutineBuildersKtEncoder = reportmodel.CoroutineBuildersKtEncoder.INSTANCE;
        builder.registerEncoder(CoroutineBuildersKt.class, coroutineBuildersKtEncoder);
        builder.registerEncoder(reportmodel.CoroutineBuildersKtValue.class, coroutineBuildersKtEncoder);
        reportmodel.SurveySiteRepositoryEncoder surveySiteRepositoryEncoder = reportmodel.SurveySiteRepositoryEncoder.INSTANCE;
        builder.registerEncoder(SurveySiteRepository.class, surveySiteRepositoryEncoder);
        builder.registerEncoder(reportmodel.SurveySiteRepositoryValue.class, surveySiteRepositoryEncoder);
        reportmodel.FloatCurveEncoder floatCurveEncoder = reportmodel.FloatCurveEncoder.INSTANCE;
        builder.registerEncoder(FloatCurve.class, floatCurveEncoder);
        builder.registerEncoder(reportmodel.FloatCurveValue.class, floatCurveEncoder);
        reportmodel.EventRecordEncoder eventRecordEncoder = reportmodel.EventRecordEncoder.INSTANCE;
        builder.registerEncoder(EventRecord.class, eventRecordEncoder);
        builder.registerEncoder(reportmodel.EventRecordValue.class, eventRecordEncoder);
        reportmodel.ApplicationInfoEncoder applicationInfoEncoder = reportmodel.ApplicationInfoEncoder.INSTANCE;
        builder.registerEncoder(ApplicationInfo.class, applicationInfoEncoder);
        builder.registerEncoder(reportmodel.ApplicationInfoValue.class, applicationInfoEncoder);
        reportmodel.ExecutionInfoEncoder executionInfoEncoder = reportmodel.ExecutionInfoEncoder.INSTANCE;
        builder.registerEncoder(reportmodel.ExecutionInfo.class, executionInfoEncoder);
        builder.registerEncoder(reportmodel.ExecutionInfoValue.class, executionInfoEncoder);
        reportmodel.ThreadInfoEncoder threadInfoEncoder = reportmodel.ThreadInfoEncoder.INSTANCE;
        builder.registerEncoder(ThreadInfo.class, threadInfoEncoder);
        builder.registerEncoder(reportmodel.ThreadInfoValue.class, threadInfoEncoder);
        reportmodel.FrameInfoEncoder frameInfoEncoder = reportmodel.FrameInfoEncoder.INSTANCE;
        builder.registerEncoder(FrameInfo.class, frameInfoEncoder);
        builder.registerEncoder(reportmodel.FrameInfoValue.class, frameInfoEncoder);
        reportmodel.ExceptionInfoEncoder exceptionInfoEncoder = reportmodel.ExceptionInfoEncoder.INSTANCE;
        builder.registerEncoder(ExceptionInfo.class, exceptionInfoEncoder);
        builder.registerEncoder(reportmodel.ExceptionInfoValue.class, exceptionInfoEncoder);
        reportmodel.SignalInfoEncoder signalInfoEncoder = reportmodel.SignalInfoEncoder.INSTANCE;
        builder.registerEncoder(reportmodel.SignalInfo.class, signalInfoEncoder);
        builder.registerEncoder(reportmodel.SignalInfoValue.class, signalInfoEncoder);
        reportmodel.ExitInfoEncoder exitInfoEncoder = reportmodel.ExitInfoEncoder.INSTANCE;
        builder.registerEncoder(reportmodel.ExitInfo.class, exitInfoEncoder);
        builder.registerEncoder(reportmodel.ExitInfoValue.class, exitInfoEncoder);
        reportmodel.BuildIdMappingEncoder buildIdMappingEncoder = reportmodel.BuildIdMappingEncoder.INSTANCE;
        builder.registerEncoder(reportmodel.BuildIdMapping.class, buildIdMappingEncoder);
        builder.registerEncoder(reportmodel.BuildIdMappingValue.class, buildIdMappingEncoder);
        reportmodel.BinaryImageEncoder binaryImageEncoder = reportmodel.BinaryImageEncoder.INSTANCE;
        builder.registerEncoder(BinaryImage.class, binaryImageEncoder);
        builder.registerEncoder(reportmodel.BinaryImageValue.class, binaryImageEncoder);
        reportmodel.DeviceStateEncoder deviceStateEncoder = reportmodel.DeviceStateEncoder.INSTANCE;
        builder.registerEncoder(DeviceState.class, deviceStateEncoder);
        builder.registerEncoder(reportmodel.DeviceStateValue.class, deviceStateEncoder);
        reportmodel.LogEntryEncoder logEntryEncoder = reportmodel.LogEntryEncoder.INSTANCE;
        builder.registerEncoder(reportmodel.LogEntry.class, logEntryEncoder);
        builder.registerEncoder(reportmodel.LogEntryValue.class, logEntryEncoder);
        reportmodel.RolloutsStateEncoder rolloutsStateEncoder = reportmodel.RolloutsStateEncoder.INSTANCE;
        builder.registerEncoder(RolloutsState.class, rolloutsStateEncoder);
        builder.registerEncoder(reportmodel.RolloutsStateValue.class, rolloutsStateEncoder);
        reportmodel.RolloutAssignmentEncoder rolloutAssignmentEncoder = reportmodel.RolloutAssignmentEncoder.INSTANCE;
        builder.registerEncoder(RolloutAssignment.class, rolloutAssignmentEncoder);
        builder.registerEncoder(reportmodel.RolloutAssignmentValue.class, rolloutAssignmentEncoder);
        reportmodel.FilesPayloadEncoder filesPayloadEncoder = reportmodel.FilesPayloadEncoder.INSTANCE;
        builder.registerEncoder(reportmodel.FilesPayload.class, filesPayloadEncoder);
        builder.registerEncoder(reportmodel.FilesPayloadValue.class, filesPayloadEncoder);
        reportmodel.PayloadFileEncoder payloadFileEncoder = reportmodel.PayloadFileEncoder.INSTANCE;
        builder.registerEncoder(reportmodel.PayloadFile.class, payloadFileEncoder);
        builder.registerEncoder(reportmodel.PayloadFileValue.class, payloadFileEncoder);
    }

    public TabRowState(Context context) {
        context = context.getApplicationContext();
    }

    public TabRowState(int flag) {
        Object instance = s3_2.f;
    }

    public void logDebug(String message) {
        // Debug messages are written only when the tag allows DEBUG on the device.
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void onComposeViewPrepared(View composeView, int composeWidth, int composeHeight) {
        Intrinsics.checkParameterNotNull(composeView, "composeView");
    }

    public void logVerbose(String message) {
        // Verbose messages are written only when the tag allows VERBOSE on the device.
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception exception) {
        // Level 5 is at least 4, so warnings are always logged together with the given exception.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }
}
