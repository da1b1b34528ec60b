/*
 * Uploads survey images to the server and, in debug mode only, writes copies of sent data and
 * image log lines to files. uploadSurveyImage builds a bearer Authorization header, wraps the
 * image file as a JPEG request body, executes the upload synchronously and reports success as a
 * boolean. Each failure it meets is logged and turns into false instead of being thrown. The two
 * logging helpers are static and take the uploader as their first argument. They do nothing unless
 * BralatroTools.DEBUG_MODE_ENABLED is set, and they catch their own exceptions, so a logging
 * failure shows up only as an error log line.
 */
package app.sync;

import android.content.Context;

import com.bralatro.supportlib.tools.BralatroFileTools;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.timesyncapi.BralatroTime;

import app.login.AuthenticationManager;
import app.util.cancel.TenancyApiResponse;
import app.util.cancel.TenancyServiceFactory;
import app.util.cancel.UploadCall;

import net.FileRequestBody;
import okhttp3.MediaType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import mediatypes.MediaTypeUtils;

import text.CharsetHolder;

import surveyor.SurveyorService2;

public final class DataFlushingUploader {
   public final Context context;
   public final TenancyServiceFactory retrofit;
   public final AuthenticationManager authenticationManager;

   public DataFlushingUploader(Context context, TenancyServiceFactory retrofit, AuthenticationManager authenticationManager) {
      this.context = context;
      this.retrofit = retrofit;
      this.authenticationManager = authenticationManager;
   }

   /**
    * Each call writes a separate file named with the formatted current time, a dash, the given
    * name and .txt, for example "<timestamp>-session.txt". The path is then registered through the
    * context argument.
    */
   public static final void logSentData(DataFlushingUploader uploader, String name, String data, Context context) {
      if (BralatroTools.DEBUG_MODE_ENABLED) {
         try {
            long now = BralatroTime.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.getDefault());
            StringBuilder builder = new StringBuilder();
            builder.append(dateFormat.format(now));
            builder.append("-");
            builder.append(name);
            builder.append(".");
            builder.append("txt");
            String fileName = builder.toString();
            BralatroFileTools fileTools = BralatroFileTools.INSTANCE;
            Charset charset = CharsetHolder.charset;
            // The data is encoded with the charset held by CharsetHolder, so readers of the file
            // must decode it with that same charset.
            byte[] bytes = data.getBytes(charset);
            String path = fileTools.appendBytesToFile("sent_data", fileName, bytes);
            fileTools.registerFile(context, path);
         } catch (Exception e) {
            BralatroTools.logError("DataFlushingRequest", "file logging error: " + e);
         }
      }

   }

   /**
    * Unlike logSentData, every call writes to the one fixed file sent_images.txt in the
    * sent_images folder, through appendBytesToFile. Each line has the form "<timestamp> :
    * <message> " followed by a newline.
    */
   public static final void logSentImages(DataFlushingUploader uploader, String message) {
      if (BralatroTools.DEBUG_MODE_ENABLED) {
         try {
            long now = BralatroTime.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.getDefault());
            StringBuilder builder = new StringBuilder();
            builder.append(dateFormat.format(now));
            builder.append(" : ");
            builder.append(message);
            builder.append(" ");
            builder.append("\n");
            String line = builder.toString();
            BralatroFileTools fileTools = BralatroFileTools.INSTANCE;
            Charset charset = CharsetHolder.charset;
            byte[] bytes = line.getBytes(charset);
            String path = fileTools.appendBytesToFile("sent_images", "sent_images.txt", bytes);
            // The file is registered through the uploader's own context, since this helper takes
            // no context argument.
            fileTools.registerFile(uploader.context, path);
         } catch (Exception e) {
            BralatroTools.logError("DataFlushingRequest", "file logging error: " + e);
         }
      }

   }

   /**
    * Returns true only when the call produced a response whose isSuccessful is true. Network
    * IOExceptions, unsuccessful responses and any other exception all leave uploaded false.
    * surveyId, index and description are passed to the service call as given.
    */
   public static final boolean uploadSurveyImage(DataFlushingUploader uploader, SurveyorService2 service, String token, String imagePath, String surveyId, int index, String description) {
      boolean uploaded = false;

      try {
         HashMap headers = new HashMap();
         headers.put("Authorization", "Bearer " + token);
         File imageFile = new File(imagePath);
         MediaType mediaType = MediaTypeUtils.toMediaType("image/jpeg");
         UploadCall call = new UploadCall(service.uploadImage(headers, new FileRequestBody(mediaType, imageFile, 0), surveyId, index, description));
         StringBuilder message = new StringBuilder();
         message.append("Uploading a survey (");
         message.append(surveyId);
         message.append(") image to: ");
         // The request URL is logged before execution, so the log shows the target even when the
         // upload fails.
         message.append(call.request().url);
         BralatroTools.log("DataFlushingRequest", message.toString());
         TenancyApiResponse response;

         try {
            if (false) {
               throw (IOException) null;
            }
            response = call.execute();
         } catch (IOException e) {
            BralatroTools.logError("DataFlushingRequest", "Survey image upload network Exception: " + e);
            // A null response stands for a network failure that was already logged, so the checks
            // below skip both the success and the error messages.
            response = null;
         }

         if (response != null) {
            if (response.isSuccessful()) {
               BralatroTools.log("DataFlushingRequest", "Successful survey image upload, updating 'isSent' flag in data points");
               uploaded = true;
            } else {
               message = new StringBuilder();
               message.append("Survey image upload response not successful: ");
               message.append(response);
               BralatroTools.logError("DataFlushingRequest", message.toString());
            }
         }
      } catch (Exception e) {
         BralatroTools.logError("DataFlushingRequest", "Survey image upload exception: " + e);
      }

      return uploaded;
   }
}
