/*
 * Holds one battery reading of five nullable fields, filled by refresh from the battery snapshot
 * of NetworkStateRepository; refresh then clears any value that fails a check against the
 * BatteryStates lists or numeric bounds. The second constructor takes a bitmask of decoded fields,
 * and a clear bit turns that field to null instead of taking its argument. equals, hashCode and
 * toString all use the same five fields, so a new field must be added to each of them and to the
 * bitmask constructor.
 */
package app.measurement;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.datacollectorlib.model.DeviceStatusModel;
import com.bralatro.supportlib.tools.BralatroTools;

import xk.Serializable;

@Serializable
public final class BatteryInfo {
    public static final BatterySerializerAccess Companion = new BatterySerializerAccess();
    public String plugged;
    public Integer level;
    public String state;
    public String health;
    public Integer temperature;

    /**
     * Every field starts null until refresh fills it.
     */
    public BatteryInfo() {
        this.plugged = null;
        this.level = null;
        this.state = null;
        this.health = null;
        this.temperature = null;
    }

    /**
     * Bit 0 is plugged, bit 1 level, bit 2 state, bit 3 health and bit 4 temperature, and a clear
     * bit discards the argument. For seenFields 5 (binary 101), plugged and state are kept and the
     * other three become null.
     */
    public BatteryInfo(int seenFields, String plugged, Integer level, String state, String health, Integer temperature) {
        if ((seenFields & 0) != 0) {
            si.f_2.o0(seenFields, 0, BatterySerializer.descriptor);
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.plugged = null;
        } else {
            this.plugged = plugged;
        }
        if ((seenFields & 2) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((seenFields & 4) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((seenFields & 8) == 0) {
            this.health = null;
        } else {
            this.health = health;
        }
        if ((seenFields & 16) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
    }

    /**
     * When getInstance returns null, no field is overwritten, so values from an earlier call are
     * validated again. When the snapshot is null, all five become null. A thrown exception is
     * logged under the tag "Battery" and validation still runs on whatever the fields hold at that
     * point.
     */
    public final void refresh() {
        try {
            NetworkStateRepository instance = NetworkStateRepository.Companion.getInstance();
            if (instance != null) {
                DeviceStatusModel batterySnapshot = instance.getBatterySnapshot();
                this.plugged = batterySnapshot == null ? null : batterySnapshot.getPlugged();
                this.level = batterySnapshot == null ? null : batterySnapshot.getLevel();
                this.state = batterySnapshot == null ? null : batterySnapshot.getState();
                this.health = batterySnapshot == null ? null : batterySnapshot.getHealth();
                this.temperature = batterySnapshot != null ? batterySnapshot.getTemperature() : null;
            }
        } catch (Exception e) {
            BralatroTools.logException("Battery", e);
        }
        // Values outside the known sets and ranges are dropped
        boolean pluggedKnown = tj.q_2.X0(BatteryStates.powerSources, this.plugged);
        String healthValue = this.health;
        if (!pluggedKnown) {
            this.plugged = null;
        }
        Integer levelValue = this.level;
        // A null level is always cleared; otherwise it is cleared when the n call on the object
        // built from 0 and 100 returns false.
        if (!(levelValue != null && new kk.g_2(0, 100).n(levelValue.intValue()))) {
            this.level = null;
        }
        if (!tj.q_2.X0(BatteryStates.chargingStates, this.state)) {
            this.state = null;
        }
        if (!tj.q_2.X0(BatteryStates.healthStates, healthValue)) {
            this.health = null;
        }
        Integer temperatureValue = this.temperature;
        // -32768 and 32767 equal Short.MIN_VALUE and Short.MAX_VALUE; a null temperature is
        // cleared as with level.
        if (!(temperatureValue != null && new kk.g_2(-32768, 32767).n(temperatureValue.intValue()))) {
            this.temperature = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryInfo)) {
            return false;
        }
        BatteryInfo batteryInfo = (BatteryInfo) obj;
        // Two readings are equal only when the t call returns true for each of the five field
        // pairs.
        return lh.a_2.t(this.plugged, batteryInfo.plugged) && lh.a_2.t(this.level, batteryInfo.level) && lh.a_2.t(this.state, batteryInfo.state) && lh.a_2.t(this.health, batteryInfo.health) && lh.a_2.t(this.temperature, batteryInfo.temperature);
    }

    @Override
    public final int hashCode() {
        String pluggedValue = this.plugged;
        // Nulls count as 0 and each step multiplies by 31, so level is weighted by 31 cubed: with
        // only level 50 set the result is 50 × 29791 = 1489550. Int overflow wraps silently.
        int result = (pluggedValue == null ? 0 : pluggedValue.hashCode()) * 31;
        Integer levelValue = this.level;
        int result2 = (result + (levelValue == null ? 0 : levelValue.hashCode())) * 31;
        String stateValue = this.state;
        int result3 = (result2 + (stateValue == null ? 0 : stateValue.hashCode())) * 31;
        String healthValue = this.health;
        int result4 = (result3 + (healthValue == null ? 0 : healthValue.hashCode())) * 31;
        Integer temperatureValue = this.temperature;
        return result4 + (temperatureValue != null ? temperatureValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String pluggedValue = this.plugged;
        Integer levelValue = this.level;
        String stateValue = this.state;
        String healthValue = this.health;
        Integer temperatureValue = this.temperature;
        StringBuilder builder = new StringBuilder("Battery(plugged=");
        builder.append(pluggedValue);
        builder.append(", level=");
        builder.append(levelValue);
        builder.append(", state=");
        // The state and health values and their labels are handed with the builder to r, between
        // the level and temperature appends.
        me.n_2.r(builder, stateValue, ", health=", healthValue, ", temperature=");
        builder.append(temperatureValue);
        builder.append(")");
        return builder.toString();
    }
}
