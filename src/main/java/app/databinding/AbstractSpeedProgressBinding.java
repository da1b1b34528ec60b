package app.databinding;

import android.view.View;

import com.bralatro.surveyor.main.uitools.seekbar.CustomSeekBar;
import com.robinhood.ticker.TickerView;

/**
 * Base of the wait test binding implementation: three observed live data fields (text, finished,
 * progress).
 */
public abstract class AbstractSpeedProgressBinding extends WaitTestFragmentBinding {

    public AbstractSpeedProgressBinding(Object target, View root, CustomSeekBar seekBar, TickerView ticker) {
        super(target, root, 3, seekBar, ticker);
    }

}
