/*
 * Retrofit interface for the Surveyor back end, in which each method maps to one HTTP endpoint and
 * headers come in as a map. Most methods return a Call that the caller executes or enqueues.
 * getTenancies and getSiteCoverage instead take a Continuation, the form Retrofit uses for Kotlin
 * suspend functions, and deliver a Response. requestAccess, getDepartments and resetPassword are
 * the only calls sent without a header map.
 */
package surveyor;

import app.departments.Department;
import app.login.AuthenticationModel;
import app.login.UserDetailsModel;
import app.remotesettings.SettingsModel;
import app.tenancy.DatabaseTenancy;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface SurveyorService2 {


    @GET("/SurveyorAPI/v1/Authenticate/")
    Call<AuthenticationModel> getAuthentication(@HeaderMap Map<String, String> headers);

    @GET("/SurveyorAPI/v1/UserDetail/")
    Call<UserDetailsModel> getUserDetail(@HeaderMap Map<String, String> headers);


    @GET("/SurveyorAPI/v1/Tenancies/")
    Object getTenancies(@HeaderMap Map<String, String> headers, Continuation<? super Response<List<DatabaseTenancy>>> continuation);

    /**
     * Retrofit URL-encodes both path values because neither is marked encoded.
     */
    @GET("/SurveyorAPI/v1/SiteCoverage/{siteId}/{generation}")
    Object getSiteCoverage(@HeaderMap Map<String, String> headers, @Path("siteId") String siteId, @Path("generation") String generation, Continuation<? super Response<String>> continuation);


    /**
     * Posts the body together with the header map and returns a fresh AuthenticationModel, the
     * same type getAuthentication yields.
     */
    @POST("/SurveyorAPI/v1/Authenticate/Refresh")
    Call<AuthenticationModel> refreshAuthentication(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("/SurveyorAPI/v1/Support")
    Call<Void> submitSupport(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("/SurveyorAPI/v1/AccessRequest")
    Call<Void> requestAccess(@Body RequestBody body);

    @GET("/SurveyorAPI/Departments")
    Call<List<Department>> getDepartments();

    /**
     * The user name is URL-encoded into the path, and the request carries no headers and no body.
     */
    @POST("/SurveyorAPI/v1/ResetPassword/{userName}")
    Call<Void> resetPassword(@Path("userName") String userName);

    @GET("/SurveyorSettings/v1/update/{installationId}")
    Call<SettingsModel> getUpdateSettings(@HeaderMap Map<String, String> headers, @Path("installationId") String installationId);

    /**
     * surveyUid and imageUid are inserted into the path without encoding, so they must already be
     * path-safe. tenancyId is an int written as its decimal text.
     */
    @POST("/SurveyorCollection/v1/Image/{surveyUid}/{tenancyId}/{imageUid}")
    Call<Void> uploadImage(@HeaderMap Map<String, String> headers, @Body RequestBody body, @Path(value = "surveyUid",encoded = true) String surveyUid, @Path("tenancyId") int tenancyId,@Path(value = "imageUid",encoded = true) String imageUid);

    /**
     * The operator id fills the last path segment, and the collection travels in the request body.
     */
    @POST("/SurveyorCollection/v1/{operatorId}")
    Call<Void> submitCollection(@HeaderMap Map<String, String> headers, @Body RequestBody body, @Path("operatorId") int operatorId);
}
