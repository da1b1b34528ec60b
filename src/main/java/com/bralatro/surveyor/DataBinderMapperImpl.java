/*
 * Maps layout resource ids to data binding objects built over an inflated root view. The static
 * table turns each of twenty layouts into a key from 1 to 20. b looks that key up, checks that the
 * root view's tag equals the expected "layout/<name>_0" string, and constructs the binding class
 * paired with that case. c takes an array of root views, only checks that the first one is tagged,
 * and returns null. collectDependencies names one further mapper, the library's base adapters
 * mapper.
 */
package com.bralatro.surveyor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bralatro.surveyor.network.internet.speedtest.R;

import app.compose.util.AppUtils;

import app.databinding.CallConfigBinding;
import app.databinding.CallTestFragmentBindingImpl;
import app.databinding.ConfigLabelBinding;
import app.databinding.CustomTestScriptBinding;
import app.databinding.DownloadConfigBinding;
import app.databinding.LayoutOnlyBinding;
import app.databinding.MainMenuBinding;
import app.databinding.MessageBinding;
import app.databinding.MultiSectionConfigBinding;
import app.databinding.PingConfigBinding;
import app.databinding.ResultsBinding;
import app.databinding.SpeedProgressBinding;
import app.databinding.BottomButtonBindingImpl;
import app.databinding.TestContainerBinding;
import app.databinding.TestListBinding;
import app.databinding.TestScriptItemBinding;
import app.databinding.TestScriptSelectionSingleBinding;
import app.databinding.ToolbarBinding;
import app.databinding.UploadConfigBinding;
import app.databinding.WaitDurationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides DataBinderMapper, so lookups go through the three overridden methods; its only state
 * is the one static table, shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * Keys are layout resource ids from R.layout, and values are the case numbers that b switches
     * on. SparseIntArray.get yields 0 for an id that was never put, so 0 reads as an unknown
     * layout and every real value must stay above 0.
     */
    public static final SparseIntArray LAYOUT_ID_MAP;
    
    static {
        (LAYOUT_ID_MAP = new SparseIntArray(20)).put(R.layout.activity_main, 1);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.completed_fragment, 2);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_config_calltest, 3);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_config_dataexperiencetest, 4);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_config_empty, 5);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_config_speedtest_download, 6);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_config_speedtest_ping, 7);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_config_speedtest_upload, 8);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_config_waittest, 9);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.custom_test_script_test_item, 10);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.expandable_listview_divider, 11);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.fragment_call_test, 12);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.fragment_custom_test_script_creation_test_selection_list, 13);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.fragment_custom_test_script_execution_main, 14);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.fragment_custom_test_script_selection, 15);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.fragment_speed_test, 16);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.fragment_test_script_selection_dual, 17);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.fragment_test_script_selection_single, 18);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.layout_bottom_button, 19);
        DataBinderMapperImpl.LAYOUT_ID_MAP.put(R.layout.wait_test_fragment, 20);
    }
    
    @Override
    public final List collectDependencies() {
        // Builds a new one-element list on every call, holding a fresh instance of the base
        // adapters mapper, so a caller changing the list does not affect later calls.
        final ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
    
    /**
     * Gives null, throws, or builds a binding, depending on whether n is in the table and on the
     * root view's tag; the chosen binding constructor receives the whole view.
     */
    @Override
    public final ViewDataBinding b(final View view, final int n) {
        // For a view inflated from completed_fragment, get returns 2, and case 2 compares the tag
        // with "layout/completed_fragment_0" and returns a MessageBinding over that view; a tag of
        // "layout/completed_fragment_1" falls through to the IllegalArgumentException instead.
        final int value = DataBinderMapperImpl.LAYOUT_ID_MAP.get(n);
        if (value > 0) {
            final Object tag = view.getTag();
            // Known layouts need a tagged root: a null tag throws before the switch, so the string
            // check in each case only ever sees a non-null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (value) {
                // Only reached for a positive value with no case below; each value the table
                // holds, 1 through 20, has its own case.
                default: {
                    return null;
                }
                // Every case has the same shape: an exact string match on the tag builds that
                // case's binding over the view, and any other tag throws IllegalArgumentException
                // with a message naming the layout and the tag that was received.
                case 20: {
                    if ("layout/wait_test_fragment_0".equals(tag)) {
                        return new SpeedProgressBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for wait_test_fragment is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/layout_bottom_button_0".equals(tag)) {
                        return new BottomButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for layout_bottom_button is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/fragment_test_script_selection_single_0".equals(tag)) {
                        return new TestScriptSelectionSingleBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_test_script_selection_single is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/fragment_test_script_selection_dual_0".equals(tag)) {
                        return new MainMenuBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_test_script_selection_dual is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/fragment_speed_test_0".equals(tag)) {
                        return new ResultsBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_speed_test is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/fragment_custom_test_script_selection_0".equals(tag)) {
                        return new CustomTestScriptBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_custom_test_script_selection is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/fragment_custom_test_script_execution_main_0".equals(tag)) {
                        return new TestContainerBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_custom_test_script_execution_main is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/fragment_custom_test_script_creation_test_selection_list_0".equals(tag)) {
                        return new TestListBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_custom_test_script_creation_test_selection_list is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/fragment_call_test_0".equals(tag)) {
                        return new CallTestFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_call_test is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/expandable_listview_divider_0".equals(tag)) {
                        return new LayoutOnlyBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for expandable_listview_divider is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/custom_test_script_test_item_0".equals(tag)) {
                        return new TestScriptItemBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_test_item is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/custom_test_script_config_waittest_0".equals(tag)) {
                        return new WaitDurationBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_config_waittest is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/custom_test_script_config_speedtest_upload_0".equals(tag)) {
                        return new UploadConfigBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_config_speedtest_upload is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/custom_test_script_config_speedtest_ping_0".equals(tag)) {
                        return new PingConfigBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_config_speedtest_ping is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/custom_test_script_config_speedtest_download_0".equals(tag)) {
                        return new DownloadConfigBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_config_speedtest_download is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/custom_test_script_config_empty_0".equals(tag)) {
                        return new ConfigLabelBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_config_empty is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/custom_test_script_config_dataexperiencetest_0".equals(tag)) {
                        return new MultiSectionConfigBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_config_dataexperiencetest is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/custom_test_script_config_calltest_0".equals(tag)) {
                        return new CallConfigBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for custom_test_script_config_calltest is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/completed_fragment_0".equals(tag)) {
                        return new MessageBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for completed_fragment is invalid. Received: ", tag));
                }
                case 1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_main is invalid. Received: ", tag));
                }
            }
        }
        else {
            // Layout ids absent from the table come back as 0 and return null here without reading
            // the view's tag, so an untagged view of an unknown layout does not throw.
            return null;
        }
    }
    
    /**
     * Multi-view variant: it can throw, but it never builds a binding.
     */
    @Override
    public final ViewDataBinding c(final View[] array, final int n) {
        // The throw needs all three conditions: a non-empty array, a known layout and an untagged
        // first view; later views in the array are never checked. An empty array skips the check,
        // and every path that does not throw returns null, including known layouts whose first
        // view is tagged.
        if (array.length != 0 && DataBinderMapperImpl.LAYOUT_ID_MAP.get(n) > 0 && array[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
