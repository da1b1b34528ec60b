/*
 * Turns each ApiResponseBody from the finish stream into an error dialog. The value's ordinal
 * picks a title string and a message string from resources, and both go to EventsNotifier.show.
 * create copies the notifier and Context into a new instance holding the value, invoke runs that
 * copy's body at once, and invokeSuspend does the mapping. Ordinals 0 to 3 use the no floors,
 * empty floors, paused floors and unexpected error string pairs; any other ordinal shows nothing.
 */
package app.floorplan;

import android.content.Context;

import app.metrics.EventsNotifier;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class FinishErrorHandler extends yj.h_2 implements ek.e_2 {

    public final EventsNotifier errorDialog;
    public final Context context;
    public Object value;

    public FinishErrorHandler(EventsNotifier eventsNotifier, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.errorDialog = eventsNotifier;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        FinishErrorHandler finishErrorHandler = new FinishErrorHandler(this.errorDialog, this.context, continuation);
        finishErrorHandler.value = input;
        return finishErrorHandler;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Any input other than an ApiResponseBody throws ClassCastException here.
        FinishErrorHandler finishErrorHandler = (FinishErrorHandler) create((ApiResponseBody) input, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        finishErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = xj.a_2.COROUTINE_SUSPENDED;
        // Branching on ordinal ties each message to the declaration order of the ApiResponseBody
        // constants: moving a constant changes which dialog it shows.
        int ordinal = ((ApiResponseBody) this.value).ordinal();
        EventsNotifier eventsNotifier = this.errorDialog;
        Context context = this.context;
        if (ordinal == 0) {
            String string = context.getString(R.string.building_finish_error_no_floors);
            lh.a_2.O(string, "getString(...)");
            String string2 = context.getString(R.string.building_finish_error_no_floors_message);
            lh.a_2.O(string2, "getString(...)");
            eventsNotifier.show(string, string2);
        } else if (ordinal == 1) {
            String string3 = context.getString(R.string.building_finish_error_empty_floors);
            lh.a_2.O(string3, "getString(...)");
            String string4 = context.getString(R.string.building_finish_error_empty_floors_message);
            lh.a_2.O(string4, "getString(...)");
            eventsNotifier.show(string3, string4);
        } else if (ordinal == 2) {
            String string5 = context.getString(R.string.building_finish_error_paused_floors);
            lh.a_2.O(string5, "getString(...)");
            // Unlike the other three pairs, this message resource's name starts with
            // building_floor_ rather than building_.
            String string6 = context.getString(R.string.building_floor_finish_error_paused_floors_message);
            lh.a_2.O(string6, "getString(...)");
            eventsNotifier.show(string5, string6);
        } else if (ordinal == 3) {
            String string7 = context.getString(R.string.building_finish_error_unexpected);
            lh.a_2.O(string7, "getString(...)");
            String string8 = context.getString(R.string.building_finish_error_unexpected_message);
            lh.a_2.O(string8, "getString(...)");
            eventsNotifier.show(string7, string8);
        }
        // Unit is returned whether or not a dialog was shown.
        return kotlin.Unit.INSTANCE;
    }
}
