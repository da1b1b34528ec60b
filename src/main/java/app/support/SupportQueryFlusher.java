package app.support;

import android.content.Context;

import app.common.DispatcherHolder;
import app.common.TaskDispatcher;
import app.login.AuthenticationManager;

import com.bralatro.supportlib.tools.BralatroFileTools;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.timesyncapi.BralatroTime;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

public final class SupportQueryFlusher {
   public final Context context;
   public final AuthenticationManager authenticationManager;
   public final TaskDispatcher ioDispatcher;
   /** The context the support worker launches the flush in: the same IO dispatcher. */
   public final kotlin.coroutines.CoroutineContext coroutineContext;

   public SupportQueryFlusher(Context context, AuthenticationManager authenticationManager) {
      // The dispatcher is read once here. Later changes to DispatcherHolder.ioDispatcher do not
      // reach an existing instance.
      TaskDispatcher dispatcher = DispatcherHolder.ioDispatcher;
      this.context = context;
      this.authenticationManager = authenticationManager;
      this.ioDispatcher = dispatcher;
      this.coroutineContext = dispatcher;
   }

   /** The flush request's report of one sent query: the same debug file as logSentRequest. */
   public static final void reportResult(SupportQueryFlusher flusher, String msg, String log, Context context) {
      logSentRequest(flusher, msg, log, context);
   }

   // Writes the sent request to a timestamped debug file when debug mode is enabled.
   public static final void logSentRequest(SupportQueryFlusher flusher, String msg, String log, Context context) {
      BralatroFileTools fileTools = BralatroFileTools.INSTANCE;
      // Nothing is written unless debug mode is on.
      if (BralatroTools.DEBUG_MODE_ENABLED) {
         try {
            long currentTimeMillis = BralatroTime.currentTimeMillis();
            // The stamp uses BralatroTime, not the device clock, and becomes part of the file
            // name: "<stamp>-<msg>.txt".
            String timeStamp = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z")).format(currentTimeMillis);
            fileTools.registerFile(
               context, fileTools.appendBytesToFile("sent_support_request", timeStamp + "-" + msg + ".txt", log.getBytes(StandardCharsets.UTF_8))
            );
         } catch (Exception e) {
            // Errors are logged, never rethrown, so a failed debug write cannot break the caller.
            BralatroTools.logError("ContactSupportRequest", "file logging error: " + e);
         }
      }
   }
}
