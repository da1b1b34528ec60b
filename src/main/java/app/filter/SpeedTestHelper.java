/*
 * Groups unrelated helpers in one class. It has static lookups for event colours, network timeouts
 * and test error messages, plus implementations of ValueAccessor, Mapper, BufferReader and
 * ResourceFactory. The kind field picks the behaviour of read and toString: read skips bytes for
 * kind 19 and copies into a ByteBuffer otherwise, and toString names kind 24 "EmptyAction". create
 * builds a one-thread scheduled executor and close shuts such an executor down, so each object
 * from create should later be passed to close.
 */
package app.filter;

import android.content.Context;

import com.bralatro.surveyor.network.internet.speedtest.R;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.defaults.DefaultValues;
import app.functions.Mapper;
import app.network.NetworkState;
import app.network.NetworkType;
import app.shared.Element;
import app.shared.ValueAccessor;
import app.timeouts.Timeouts;
import app.timeouts.WhenMappings;
import app.transport.BufferReader;
import app.transport.InputBuffer;
import app.transport.ResourceFactory;
import app.transport.TransportUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestHelper implements ValueAccessor, Mapper, BufferReader, ResourceFactory {

    /**
     * Chooses the branch in read and toString. The no-argument and Object constructors set 15,
     * which takes the default branches.
     */
    public int kind;

    public SpeedTestHelper() {
        this.kind = 15;
    }

    /**
     * The colour of an event card by the event's level: info the primary colour, warning the
     * accent colour, error the red of EventStyle.
     */
    public static long eventColor(app.metrics.MetriEvent event) {
        // The switch map turns the level's ordinal into a case index. Index 2 gives the accent
        // colour, 3 the shadow colour, and any other index the primary colour.
        switch (app.animation.EventLevelSwitchMap.$SwitchMap$app$metrics$Level[event.type.ordinal()]) {
            case 2:
                return app.animation.EventStyle.accentColor;
            case 3:
                return app.animation.EventStyle.shadowColor;
            default:
                return app.animation.EventStyle.primaryColor;
        }
    }

    public static long toTimeout(NetworkState networkState) {
        // A null state and a state with a null type both yield the unspecified default instead of
        // throwing.
        NetworkType netType = networkState != null ? networkState.type : null;
        if (netType == null) {
            return DefaultValues.unspecified;
        }
        // Indexes 1 to 3 each map to one timeout. Any other index throws, so a network type
        // outside the switch map cannot reach a timeout.
        switch (WhenMappings.$SwitchMap$app$network$NetworkType[netType.ordinal()]) {
            case 1:
                return Timeouts.forFirstType;
            case 2:
                return Timeouts.forSecondType;
            case 3:
                return Timeouts.forThirdType;
            default:
                throw new androidx.fragment.app.y_2(11, 0);
        }
    }

    /**
     * Matches the error code exactly and case-sensitively, so "dns_timeout" gives
     * test_error_data_dns_timeout but "DNS_TIMEOUT" returns null. An unknown code returns null
     * rather than throwing; a null code fails the check below.
     */
    public static Integer errorToStringRes(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        switch (error) {
            case "no_connection":
                return Integer.valueOf((int) R.string.test_error_data_no_connection);
            case "network_timeout":
                return Integer.valueOf((int) R.string.test_error_data_network_timeout);
            case "unknown_url":
                return Integer.valueOf((int) R.string.test_error_data_unknown_url);
            case "dns_error":
                return Integer.valueOf((int) R.string.test_error_data_dns_error);
            case "invalid_number":
                return Integer.valueOf((int) R.string.test_error_call_failure_invalid_number);
            case "out_of_service":
                return Integer.valueOf((int) R.string.test_error_call_out_of_service);
            case "operator_answered":
                return Integer.valueOf((int) R.string.test_error_call_operator_answered);
            case "file_not_found":
                return Integer.valueOf((int) R.string.test_error_data_file_not_found);
            case "network_error":
                return Integer.valueOf((int) R.string.test_error_data_network_error);
            case "dns_query_error":
                return Integer.valueOf((int) R.string.test_error_data_dns_query);
            case "dns_ip_error":
                return Integer.valueOf((int) R.string.test_error_data_dns_ip);
            case "dns_timeout":
                return Integer.valueOf((int) R.string.test_error_data_dns_timeout);
            case "csfb_failure":
                return Integer.valueOf((int) R.string.test_error_call_failure_csfb);
            case "dropped":
                return Integer.valueOf((int) R.string.test_error_call_error_dropped);
            case "setup_failure":
                return Integer.valueOf((int) R.string.test_error_call_setup_failure);
            case "invalid_call":
                return Integer.valueOf((int) R.string.test_error_call_invalid_call);
            case "phone_not_idle":
                return Integer.valueOf((int) R.string.test_error_call_failure_phone_not_idle);
            case "internal_error":
                return Integer.valueOf((int) R.string.test_error_data_internal);
            default:
                return null;
        }
    }

    /**
     * Returns the localised message, or null when errorToStringRes has no resource for the code.
     * Both arguments must be non-null.
     */
    public static String errorToMessage(Context context, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(context, "context");
        Integer errorToStringRes = errorToStringRes(error);
        if (errorToStringRes != null) {
            return context.getString(errorToStringRes.intValue());
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        // Reads the JVM system property named by the argument, which must be a String; the result
        // is null when the property is unset.
        return System.getProperty((String) obj);
    }

    @Override
    public int read(InputBuffer buffer, int length, Object destination, int value) {
        switch (this.kind) {
            case 19:
                // The destination is not used; the bytes are consumed and dropped.
                Void ignored = (Void) destination;
                buffer.skipBytes(length);
                return 0;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) destination;
                // Narrows the limit so readBytes fills exactly length bytes from the current
                // position, then restores it. For example, position 10 and length 4 set the limit
                // to 14. The buffer needs that much capacity, or setting the limit throws.
                int limit = byteBuffer.limit();
                byteBuffer.limit(byteBuffer.position() + length);
                buffer.readBytes(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
        }
    }

    @Override
    public Object create() {
        // A single core thread, with thread names built from the grpc-timer pattern through
        // TransportUtils.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, TransportUtils.threadFactory("grpc-timer-%d"));
        try {
            // setRemoveOnCancelPolicy is looked up by reflection, and a missing method is ignored.
            // Any other reflective failure is rethrown unchecked.
            newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(newScheduledThreadPool, Boolean.TRUE);
        } catch (NoSuchMethodException unused) {
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // The wrapper lets callers schedule work but not reconfigure the pool, while shutdown
        // through it still reaches the pool.
        return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
    }

    @Override
    public void close(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override
    public boolean isPresent(Object obj) {
        // The argument must be an Element, or the cast throws; count below has the same
        // requirement.
        return ((Element) obj).isPresent();
    }

    @Override
    public int count(Object obj) {
        return ((Element) obj).getCount();
    }

    public String toString() {
        switch (this.kind) {
            case 24:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public SpeedTestHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public SpeedTestHelper(Object obj) {
        this();
        this.kind = 15;
    }
}
