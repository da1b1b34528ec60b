/*
 * A single Parcelable.Creator serves six model types, picked by the type code given at
 * construction: 0 InnerSettingModel, 1 TeamTestScriptModel, 2 BuildingSetupItem, 3 FloorModel, 4
 * SurveyCell, and any other value TestScriptModel. newArray and createFromParcel switch on the
 * same code. Each createFromParcel branch reads fields in a fixed order, and the stream holds no
 * field names, so each branch has to match its model's writer exactly; one read too many or too
 * few shifts every later field.
 */
package app.remotesettings;

import android.os.Parcel;
import android.os.Parcelable;

import app.floor.BuildingSetupItem;
import app.floor.FloorModel;
import app.testscript.ui.TestScriptModel;
import speedtest.ui2.RuntimeHelpers;
import survey.db.SurveyCell;

public final class ModelParcelCreator implements Parcelable.Creator {
    public final int type;

    public ModelParcelCreator(final int type) {
        this.type = type;
    }

    /**
     * Returns an array of length n, with every element null, typed for the model picked by type;
     * the switch mirrors createFromParcel so both give the same model.
     */
    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new TestScriptModel[n];
            }
            case 4: {
                return new SurveyCell[n];
            }
            case 3: {
                return new FloorModel[n];
            }
            case 2: {
                return new BuildingSetupItem[n];
            }
            case 1: {
                return new TeamTestScriptModel[n];
            }
            case 0: {
                return new InnerSettingModel[n];
            }
        }
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Holds BuildingSetupItem's second optional double; it stays null in every other branch
        // and whenever that double's presence flag is 0.
        Double s = null;
        switch (this.type) {
            default: {
                RuntimeHelpers.checkParameterNotNull(parcel, "parcel");
                final Object companion = TestScriptModel.Companion;
                // TestScriptModel's parcel holds the long first, then two strings, while its
                // constructor takes the strings first and the long last.
                final long long2 = parcel.readLong();
                final String string11 = parcel.readString();
                final String string12 = parcel.readString();
                return new TestScriptModel(string11, string12, long2);
            }
            case 4: {
                RuntimeHelpers.checkParameterNotNull(parcel, "parcel");
                final Object companion2 = SurveyCell.Companion;
                final String string = parcel.readString();
                Long value;
                // Each nullable number is stored as an int presence flag followed by the value:
                // flag 0 means null and nothing more is read, and any other flag means the next
                // long or int is the value.
                if (parcel.readInt() == 0) {
                    value = null;
                }
                else {
                    value = parcel.readLong();
                }
                Integer value2;
                if (parcel.readInt() == 0) {
                    value2 = null;
                }
                else {
                    value2 = parcel.readInt();
                }
                Integer value3;
                if (parcel.readInt() == 0) {
                    value3 = null;
                }
                else {
                    value3 = parcel.readInt();
                }
                Integer value4;
                if (parcel.readInt() == 0) {
                    value4 = null;
                }
                else {
                    value4 = parcel.readInt();
                }
                Integer value5;
                if (parcel.readInt() == 0) {
                    value5 = null;
                }
                else {
                    value5 = parcel.readInt();
                }
                // This string comes after five flagged numbers and before the last flagged int.
                final String string2 = parcel.readString();
                Integer value6;
                if (parcel.readInt() == 0) {
                    value6 = null;
                }
                else {
                    value6 = parcel.readInt();
                }
                // Java evaluates arguments left to right, so the last two strings and then the
                // string list are read here, after value6.
                return new SurveyCell(string, value, value2, value3, value4, value5, string2, value6, parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            }
            case 3: {
                RuntimeHelpers.checkParameterNotNull(parcel, "parcel");
                final Object companion3 = FloorModel.Companion;
                // FloorModel's first long is read bare, with no presence flag, unlike the nullable
                // longs after it.
                final long long1 = parcel.readLong();
                Long value7;
                if (parcel.readInt() == 0) {
                    value7 = null;
                }
                else {
                    value7 = parcel.readLong();
                }
                final String string3 = parcel.readString();
                final String string4 = parcel.readString();
                Long value8;
                if (parcel.readInt() == 0) {
                    value8 = null;
                }
                else {
                    value8 = parcel.readLong();
                }
                final String string5 = parcel.readString();
                final String string6 = parcel.readString();
                Integer value9;
                if (parcel.readInt() == 0) {
                    value9 = null;
                }
                else {
                    value9 = parcel.readInt();
                }
                Long value10;
                if (parcel.readInt() == 0) {
                    value10 = null;
                }
                else {
                    value10 = parcel.readLong();
                }
                // Booleans are stored as ints, and any nonzero value reads as true.
                final boolean b = parcel.readInt() != 0;
                final boolean b2 = parcel.readInt() != 0;
                final String string7 = parcel.readString();
                Integer value11;
                if (parcel.readInt() == 0) {
                    value11 = null;
                }
                else {
                    value11 = parcel.readInt();
                }
                Integer value12;
                if (parcel.readInt() == 0) {
                    value12 = null;
                }
                else {
                    value12 = parcel.readInt();
                }
                // The final string is read inside the call, after value12.
                return new FloorModel(long1, value7, string3, string4, value8, string5, string6, value9, value10, b, b2, string7, value11, value12, parcel.readString());
            }
            case 2: {
                RuntimeHelpers.checkParameterNotNull(parcel, "parcel");
                final Object companion4 = BuildingSetupItem.Companion;
                // The layout is two strings, then two flagged nullable doubles, then a boolean
                // stored as an int and read inside the constructor call.
                final String string8 = parcel.readString();
                final String string9 = parcel.readString();
                Double value13;
                if (parcel.readInt() == 0) {
                    value13 = null;
                }
                else {
                    value13 = parcel.readDouble();
                }
                if (parcel.readInt() != 0) {
                    s = parcel.readDouble();
                }
                return new BuildingSetupItem(string8, string9, value13, s, parcel.readInt() != 0);
            }
            case 1: {
                RuntimeHelpers.checkParameterNotNull(parcel, "parcel");
                final Object companion5 = TeamTestScriptModel.Companion;
                // The int is read first but passed as the constructor's second argument, between
                // the two strings.
                final int int1 = parcel.readInt();
                final String string10 = parcel.readString();
                return new TeamTestScriptModel(string10, int1, parcel.readString());
            }
            case 0: {
                RuntimeHelpers.checkParameterNotNull(parcel, "parcel");
                final Object companion6 = InnerSettingModel.Companion;
                // Left-to-right argument evaluation reads key before value, which matches
                // InnerSettingModel.writeToParcel.
                return new InnerSettingModel(parcel.readString(), parcel.readString());
            }
        }
    }
}
