package mapdata;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.y_2;

import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.testinglib.TestResult;

import channel.FieldAccessor;
import channel.ValueHolder;
import channel.ValueRecord;

import compat.NoopSource;

import coroutines.CoroutineBuildersKt;

import events.EventDispatcher;

import functions.Transform;

import androidx.navigation.NavController;

import radio.band.SignalType;

import app.results.ActionShowSpeedTestResult;

import speedtest.ui2.Intrinsics;

import app.starter.ContextLoader;

import app.tenancy.TenancyRepository2;

import transport.BufferOperation;
import transport.BufferSource;
import transport.PortSource;
import transport.ResourceFactory;
import transport.ThreadFactories;
import transport.ValueMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// One implementation shared by several small interfaces; kind selects the behaviour.
public final class MultiTypeHelper implements FieldAccessor, ValueMapper, BufferOperation, ResourceFactory,
        PortSource, Transform {
    public int kind;

    public MultiTypeHelper() {
        this(17);
    }

    public static ActionShowSpeedTestResult fromTestResult(TestResult testResult, long value) {
        Intrinsics.checkNotNullParameter(testResult, "testResult");
        return new ActionShowSpeedTestResult(testResult, value);
    }

    public static float interpolate(int value, int min, int max) {
        float fraction = ((float) (value - min)) / ((float) (max - min));
        double fractionDouble = (double) fraction;
        if (!(0.0d <= fractionDouble) || fractionDouble > 1.0d) {
            return 0.0f;
        }
        return fraction;
    }

    public static float normalizeSignal(SignalType technology, int value) {
        int min;
        int max;
        switch (technology.ordinal()) {
            case 0:
                min = -140;
                max = -45;
                break;
            case 1:
                min = -20;
                max = -3;
                break;
            case 2:
                min = -20;
                max = 30;
                break;
            case 3:
            case 4:
                min = -112;
                max = -52;
                break;
            default:
                throw new y_2(11, 0);
        }
        return interpolate(value, min, max);
    }

    public static String technologyLabel(SignalType technology) {
        String label;
        switch (technology.ordinal()) {
            case 0:
                label = "";
                break;
            case 1:
                label = "";
                break;
            case 2:
                label = "";
                break;
            case 3:
                label = "";
                break;
            case 4:
                label = "";
                break;
            default:
                throw new y_2(11, 0);
        }
        return label;
    }

    public static void routeStartScreen(Context context, FragmentActivity activity,
            NavController navController, TenancyRepository2 tenancyRepository, boolean enabled) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key_global), 0);
        new EventDispatcher(context).update(enabled);
        if (sharedPreferences.getBoolean(context.getString(R.string.setup_key), false)
                && NoopSource.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            navController.navigate(R.id.action_starter_to_main_activity, null);
            activity.finish();
        } else {
            CoroutineBuildersKt.launch(com.bumptech.glide.c_2.s1(activity), null, 0, new ContextLoader(
                    tenancyRepository, context, null), 3);
            navController.navigate(Configuration.FEATURE_ENABLED ? R.id.action_show_welcome_screen
                    : R.id.action_getting_started, null);
        }
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final int read(BufferSource buffer, int length, Object destination, int offset) throws IOException {
        switch (kind) {
            case 19:
                return buffer.readUnsignedByte();
            case 20:
                buffer.readInto(offset, length, (byte[]) destination);
                return offset + length;
            default:
                buffer.writeTo((OutputStream) destination, length);
                return 0;
        }
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 22:
                return newExecutor();
            default:
                return newExecutor();
        }
    }

    @Override
    public final void close(Object instance) {
        int kind = this.kind;
        switch (kind) {
            case 22:
                {
                    Executor executor = (Executor) instance;
                    switch (kind) {
                        case 22:
                            ((ExecutorService) executor).shutdown();
                            break;
                        default:
                            ((ExecutorService) executor).shutdown();
                            break;
                    }
                    return;
                }
            default:
                {
                    Executor executor = (Executor) instance;
                    switch (kind) {
                        case 22:
                            ((ExecutorService) executor).shutdown();
                            break;
                        default:
                            ((ExecutorService) executor).shutdown();
                            break;
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean hasValue(Object entry) {
        switch (kind) {
            case 17:
                return ((ValueHolder) entry).hasValue();
            default:
                return ((ValueRecord) entry).hasValue();
        }
    }

    @Override
    public final int getValue(Object entry) {
        switch (kind) {
            case 17:
                return ((ValueHolder) entry).getValue();
            default:
                return ((ValueRecord) entry).getValue();
        }
    }

    @Override
    public final int getDefaultPort() {
        return 443;
    }

    public final ExecutorService newExecutor() {
        switch (kind) {
            case 22:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(ThreadFactories.named(""));
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 16:
                return "service config is unused";
            case 22:
                return "grpc-default-executor";
            case 26:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    public MultiTypeHelper(int kind) {
        this.kind = kind;
    }

    // Kinds outside 1..15, 28 and 29 fall back to 0.
    public MultiTypeHelper(int kind, int extra) {
        this(kind == 28 || kind == 29 || (kind >= 1 && kind <= 15) ? kind : 0);
    }

    public MultiTypeHelper(Object argument) {
        this(18);
    }
}
