// Stands for Firebase Analytics' consent settings (not served): which consent types are granted, from the flag
// string ("G1"-style: one letter per type, '1' granted, '0' denied; anything else counts as granted).
package crashreport.tasks;

public class ConsentSettings {
    public final int source;
    public final String flags;

    public ConsentSettings(int source, String flags) {
        this.source = source;
        this.flags = flags;
    }

    public static ConsentSettings of(int source, String flags) {
        return new ConsentSettings(source, flags);
    }

    public boolean isGranted(ConsentType type) {
        int index = type.ordinal() + 1;
        return flags == null || flags.length() <= index || flags.charAt(index) != '0';
    }
}
