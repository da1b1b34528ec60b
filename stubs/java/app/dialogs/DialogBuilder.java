// Stands for androidx.appcompat.app.AlertDialog.Builder under another name (the code builds and shows a dialog with it).
package app.dialogs;

import android.content.Context;

public class DialogBuilder extends androidx.appcompat.app.AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
