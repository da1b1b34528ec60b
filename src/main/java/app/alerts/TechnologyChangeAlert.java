/*
 * Value type for a technology change whose two ints AlertsCollector passes to Context.getString,
 * so they act as string resource ids; equality and hashing use both values.
 */
package app.alerts;

public final class TechnologyChangeAlert extends AlertEvent {
    public final int newTechnology;
    public final int priorTechnology;

    public TechnologyChangeAlert(int priorTechnology, int newTechnology) {
        this.priorTechnology = priorTechnology;
        this.newTechnology = newTechnology;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechnologyChangeAlert)) {
            return false;
        }
        TechnologyChangeAlert technologyChangeAlert = (TechnologyChangeAlert) obj;
        if (this.priorTechnology != technologyChangeAlert.priorTechnology) {
            return false;
        }
        if (this.newTechnology != technologyChangeAlert.newTechnology) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so prior 3 and new 4 hash to 3*31+4 = 97.
        return Integer.hashCode(this.newTechnology) + (Integer.hashCode(this.priorTechnology) * 31);
    }

    @Override
    public final String toString() {
        // Prints the raw ids, not the names getString would resolve them to.
        return "TechnologyChangeAlert(priorTechnology=" + this.priorTechnology + ", newTechnology=" + this.newTechnology + ")";
    }
}
