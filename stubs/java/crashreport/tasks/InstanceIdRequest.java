// Stands for Firebase Analytics' app metadata of a request (not served): the app id and its consent flags.
package crashreport.tasks;

public class InstanceIdRequest {
    public String appId;
    public String consentFlags;
}
