/*
 * Bundles many small callbacks into one class whose behaviour is picked by an integer variant
 * fixed at construction. Each interface method switches on that variant, and any variant a method
 * does not list falls through to that method's default branch, so an instance behaves as intended
 * only through the method its variant was made for. The JSON reading branches parse library,
 * thread and native library records into builders, and thread parsing nests a variant 3 instance
 * to read each frame. Other branches encode reports as UTF-8 JSON bytes, read a long from a
 * cursor, unwrap or map task results, and forward SDK errors to static handlers.
 */
package app.json;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.remote.Consumable;
import app.remote.ErrorMapper;
import app.remote.Transformable;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceError;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.common.TelemetryUtilsResponseCallback;
import com.mapbox.common.location.AndroidLiveTrackingClient;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.GoogleLiveTrackingClient;
import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.LocationServiceImpl;
import com.mapbox.common.location.compat.LocationEngineImpl;
import com.mapbox.maps.CanonicalTileID;
import com.mapbox.maps.FetchTileFunctionCallback;
import com.mapbox.maps.MapProvider;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;
import com.mapbox.maps.plugin.viewport.CompletionListener;

import app.tasks.CompletedTask;
import app.tasks.ResultCallback;

import app.report.ByteSerializable;

import app.core2.NativeLibraryBuilder;

import app.rpc.ServiceException;
import app.rpc.ClientException;

import app.errors.ErrorCode;
import app.errors.MapException;

import app.concurrent.TaskUtils;

import app.builders.LibraryInfoBuilder;

import app.model.JsonDocument;

import app.io.Sink;

import app.documents.CachedDocument;

import app.view.BitUtils;
import app.view.ResponseWrapper;
import app.logging.LoggerHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class MultiTypeHandler implements JsonDeserializer, Sink, ResultCallback, Transformable, Consumable, Expected.Transformer, LocationClientStartStopCallback, GoogleLiveTrackingClient.Companion.ResolveSkipInvalidVersion, Expected.Action, FlushOperationResultCallback, EventsServiceResponseCallback, TelemetryUtilsResponseCallback, CompletionListener, FetchTileFunctionCallback {
    /**
     * Selects the branch taken in every method and never changes after construction.
     */
    public final int variant;

    public MultiTypeHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object transform(Object obj) {
        // Variant 5 serializes a report, variant 8 returns a document's content, and every other
        // variant reads column 0 of the cursor's current row as a boxed Long.
        switch (this.variant) {
            case 5: {
                ByteSerializable report = (ByteSerializable) obj;
                StringWriter writer = new StringWriter();
                try {
                    JsonUtils.encoder.encode(writer, report);
                } catch (IOException e) {
                    // A StringWriter does not fail on write.
                }
                // Returns the JSON text as UTF-8 bytes, so the text {} becomes two bytes.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            case 8:
                return ((JsonDocument) obj).getContent();
            case 11:
                // Cases 11, 12, 13 and the default behave the same, and each needs the caller to
                // have moved the cursor onto a row first.
                return Long.valueOf(((Cursor) obj).getLong(0));
            case 12:
                return Long.valueOf(((Cursor) obj).getLong(0));
            case 13:
                return Long.valueOf(((Cursor) obj).getLong(0));
            default:
                return Long.valueOf(((Cursor) obj).getLong(0));
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Variants 0, 1 and 2 each read one JSON object field by field, while variant 3 and every
        // other variant delegate to JsonUtils.readFrame.
        switch (this.variant) {
            case 0:
                LibraryInfoBuilder libraryInfoBuilder = new LibraryInfoBuilder(10);
                // Consumes the opening brace, and the matching endObject below only succeeds once
                // every member has been read or skipped.
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    // Dereferences the key so that a null name fails here with a
                    // NullPointerException before the string switch is reached.
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName": {
                            String libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            // The library name goes to first, the build id to second and the arch
                            // to third, and any key absent from the JSON leaves its builder field
                            // untouched.
                            libraryInfoBuilder.first = libraryName;
                            break;
                        }
                        case "arch": {
                            String arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            libraryInfoBuilder.third = arch;
                            break;
                        }
                        case "buildId": {
                            String buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            libraryInfoBuilder.second = buildId;
                            break;
                        }
                        default:
                            // An unknown key is skipped together with its whole value, nested
                            // objects included, so extra fields do not break parsing.
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return libraryInfoBuilder.buildLibrary();
            case 1:
                LibraryInfoBuilder libraryInfoBuilder2 = new LibraryInfoBuilder(12);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName2 = reader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "frames":
                            // Each array element is parsed by a variant 3 handler, which reads it
                            // through JsonUtils.readFrame.
                            libraryInfoBuilder2.first = JsonUtils.readList(reader, new MultiTypeHandler(3));
                            break;
                        case "importance":
                            // nextInt throws NumberFormatException when the value cannot be taken
                            // as an int, for example 3.5.
                            libraryInfoBuilder2.second = reader.nextInt();
                            break;
                        case "name": {
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            libraryInfoBuilder2.third = name;
                            break;
                        }
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Builds the thread record from frames, importance and name, and these keys may
                // appear in any order.
                return libraryInfoBuilder2.buildThread();
            case 2:
                NativeLibraryBuilder nativeLibraryBuilder = new NativeLibraryBuilder(12);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName3 = reader.nextName();
                    nextName3.getClass();
                    switch (nextName3) {
                        case "name": {
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            nativeLibraryBuilder.name = name;
                            break;
                        }
                        case "size":
                            // Size and base address are read as longs, so values beyond int range
                            // are kept whole.
                            nativeLibraryBuilder.size = reader.nextLong();
                            break;
                        case "uuid":
                            // The uuid arrives Base64 encoded, where flag 2 is Base64.NO_WRAP, and
                            // the decoded bytes become text through ByteSerializable.CHARSET;
                            // malformed Base64 makes Base64.decode throw IllegalArgumentException.
                            nativeLibraryBuilder.uuid = new String(Base64.decode(reader.nextString(), 2), ByteSerializable.CHARSET);
                            break;
                        case "baseAddress":
                            nativeLibraryBuilder.baseAddress = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return nativeLibraryBuilder.build();
            case 3:
                return JsonUtils.readFrame(reader);
            default:
                return JsonUtils.readFrame(reader);
        }
    }

    @Override
    public final void consume(Object obj) {
        switch (this.variant) {
            default:
                String str = (String) obj;
                return;
        }
    }

    @Override
    public final Object handleResult(CompletedTask completedTask) throws Exception {
        switch (this.variant) {
            case 7:
                // Variant 7 replaces a successful task with a completed one holding the wrapper's
                // value, and a failed task with one failing with the same exception.
                return !completedTask.isSuccessful() ? TaskUtils.forException(completedTask.getException()) : TaskUtils.forResult(((ResponseWrapper) completedTask.getResult()).value);
            case 10:
                CachedDocument document = (CachedDocument) completedTask.getResult();
                // A missing document yields null only when its state equals 3 under
                // BitUtils.isEqual, and any other state throws MapException with code UNAVAILABLE.
                if (!document.exists()) {
                    if (!BitUtils.isEqual(document.state, 3)) {
                        throw new MapException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", ErrorCode.UNAVAILABLE);
                    }
                    document = null;
                }
                return document;
            default:
                if (completedTask.isSuccessful()) {
                    // A successful task returns its result cast to Void, so that result must be
                    // null or the cast throws ClassCastException.
                    return (Void) completedTask.getResult();
                }
                Exception exception = completedTask.getException();
                // Failures from the remote layer are turned from their status into an exception by
                // ErrorMapper and then handled like any other exception.
                if (exception instanceof ServiceException) {
                    exception = ErrorMapper.toException(((ServiceException) exception).status);
                } else if (exception instanceof ClientException) {
                    exception = ErrorMapper.toException(((ClientException) exception).status);
                }
                // A MapException is rethrown unchanged, while anything else is wrapped with code
                // UNKNOWN and keeps its message and the original as cause.
                if (exception instanceof MapException) {
                    throw exception;
                }
                throw new MapException(exception.getMessage(), ErrorCode.UNKNOWN, exception);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 16 goes to AndroidLiveTrackingClient, variant 20 to GoogleLiveTrackingClient and
        // every other variant to LocationServiceImpl, and each returns that handler's result.
        switch (this.variant) {
            case 16:
                LocationError locationError = (LocationError) obj;
                return AndroidLiveTrackingClient.e(locationError);
            case 20:
                LocationError locationError2 = (LocationError) obj;
                return GoogleLiveTrackingClient.i(locationError2);
            default:
                LocationError locationError3 = (LocationError) obj;
                return LocationServiceImpl.b(locationError3);
        }
    }

    @Override
    public final boolean invoke() {
        // Gives the same result for every variant.
        return GoogleLiveTrackingClient.g();
    }

    @Override
    public final void onComplete(boolean z) {
        // Logs with no arguments and ignores the completion flag.
        LoggerHolder.logger.log(new Object[0]);
    }

    @Override
    public final void run(EventsServiceError eventsServiceError) {
        // Variants 25 and 26 each pick their own MapTelemetryImpl handler, and any other variant
        // uses the third.
        switch (this.variant) {
            case 25:
                MapTelemetryImpl.a(eventsServiceError);
                return;
            case 26:
                MapTelemetryImpl.b(eventsServiceError);
                return;
            default:
                MapTelemetryImpl.c(eventsServiceError);
                return;
        }
    }

    @Override
    public final void run(LocationError locationError) {
        // Variant 17 routes to one BaseLiveTrackingClient handler and all other variants to the
        // second.
        switch (this.variant) {
            case 17:
                BaseLiveTrackingClient.a(locationError);
                return;
            default:
                BaseLiveTrackingClient.b(locationError);
                return;
        }
    }

    @Override
    public final void run(Expected expected) {
        // Variant 23 and all the other variants go to two different MapProvider handlers.
        switch (this.variant) {
            case 23:
                MapProvider.c(expected);
                return;
            default:
                MapProvider.a(expected);
                return;
        }
    }

    @Override
    public final void run(CanonicalTileID canonicalTileID) {
        // Nothing to do for the fetched tile.
    }

    @Override
    public final void run(Object obj) {
        // The argument must be a LocationError, otherwise the cast throws ClassCastException.
        LocationEngineImpl.d((LocationError) obj);
    }
}
