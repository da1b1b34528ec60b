// Stands for Firebase Analytics' consent type (zzin.zza, not served): the storage kinds consent is given for.
package crashreport.tasks;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
