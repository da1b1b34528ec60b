// Stands for androidx.room.RoomOpenHelper under its minified name.
package r4;

import androidx.room.RoomOpenHelper;

public class i0_2 extends RoomOpenHelper {
    public i0_2(i_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
