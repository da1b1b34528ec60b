// Stands for Firebase Analytics' service holder (not served): its core, which gets ready before its store is used.
package crashreport.tasks;

public class TenancyLoader {
    public final Core core = new Core();

    public static class Core {
        public final MeasurementDao dao = new MeasurementDao();

        public void getReady() {
        }
    }
}
