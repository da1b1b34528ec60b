// Stands for androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents under a minified
// name (case 0, the one the code uses): picks several contents of a MIME type, giving their Uris.
package dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

public final class b_2 extends ActivityResultContract<String, List<Uri>> {
    private final ActivityResultContracts.GetMultipleContents contract = new ActivityResultContracts.GetMultipleContents();

    public b_2(int kind) {
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<List<Uri>> getSynchronousResult(Context context, String input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public List<Uri> parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
