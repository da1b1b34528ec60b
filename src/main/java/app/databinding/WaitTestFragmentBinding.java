package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.results.TestProgressViewModel;

import com.bralatro.surveyor.main.uitools.seekbar.CustomSeekBar;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.robinhood.ticker.TickerView;

/**
 * Abstract holder for the wait test layout (wait_test_fragment): a progress seek bar and a ticker,
 * bound to a TestProgressViewModel.
 */
public abstract class WaitTestFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final CustomSeekBar seekBar;

    public final TickerView ticker;

    /**
     * Read by executeBindings on each pass; null until the fragment sets it.
     */
    public TestProgressViewModel viewModel;

    protected WaitTestFragmentBinding(Object target, View root, int localFieldCount, CustomSeekBar seekBar,
            TickerView ticker) {
        super(target, root, localFieldCount);
        this.seekBar = seekBar;
        this.ticker = ticker;
    }

    public static WaitTestFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.w0(inflater, R.layout.wait_test_fragment, root, attachToRoot);
    }

}
