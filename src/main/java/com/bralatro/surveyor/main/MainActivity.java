/*
 * Hosts the navigation graph and toolbar and reports foreground changes to the session repository
 * and to the service held by the base class. onCreate finds the NavController above the nav host
 * view, hides the toolbar, installs it as the action bar, and ties it to destination changes using
 * three top-level destinations. onPause and onResume flip resumed and launch session-update
 * coroutines. While serviceEnabled is true they also notify the service, and onPause queues one
 * unique data-flush job. The remaining methods post connection changes to the UI thread and set or
 * clear keep-screen-on.
 */
package com.bralatro.surveyor.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.m1_2;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import collections.CollectionsHelper;

import com.google.android.material.appbar.MaterialToolbar;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.workers.DataFlushingWorker;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import corecompat.ActivityCompatApi28;
import corecompat.CompatLocks;
import corecompat.NotificationManagerCompat;

import coroutinebuilders.CoroutineBuildersKt;

import coroutines.DispatcherHolder;
import coroutines.Sets;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import speedtest.ui2.Intrinsics;

import lifecycleaids.CleanupHelper;
import lifecycleaids.ResumeHandler;

import app.base.ToolbarNavigationListener;
import mainsupport.NavigateUpFallback;
import mainsupport.OnPauseSessionUpdate;
import mainsupport.OnResumeSessionUpdate;
import app.base.SurveyorServiceActivity;
import app.base.HiltActivity;

import androidx.navigation.NavController;

import navigationui.AppBarConfiguration;
import navigationui.ToolbarDestinationListener;
import navigationui.ToolbarNavigationClickListener;

import sequences.SequenceBuilders;
import sequences.SequenceOps;

import app.session.ActivityStateHolder;
import app.session.SessionRepository;

import work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import work.OneTimeWorkRequestBuilder;
import work.WorkRequestBuilder;

import workimpl.ConnectionChangeTask;
import workimpl.WorkManagerImpl;

public final class MainActivity extends HiltActivity {
    public static final int DEFAULT_FLAG = 0;
    public boolean isReady;
    public NavController navController;
    /**
     * Starts true, turns false in onPause and true again in onResume.
     */
    public boolean resumed = true;
    /**
     * Gates the service callbacks and the flush job in onPause and onResume; starts true.
     */
    public boolean serviceEnabled = true;
    public ActivityStateHolder sessionRepo;
    public MaterialToolbar toolbar;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Object lock = CompatLocks.lock;
        View view;
        // On API 28 and later, requireViewById throws by itself when the id is missing. Older
        // versions use findViewById and throw the same way by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            view = (View) ActivityCompatApi28.requireViewById(this, R.id.nav_host_fragment);
        } else {
            view = findViewById(R.id.nav_host_fragment);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
        // Walks up the view hierarchy to the first view holding a NavController.
        NavController foundController = (NavController) SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceBuilders.generateSequence(view, m1_2.N), m1_2.O));
        // Thrown when no view from the nav host up to the root has a NavController attached.
        if (foundController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296768");
        }
        this.navController = foundController;
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.app_toolbar);
        this.toolbar = materialToolbar;
        if (materialToolbar != null) {
            // 8 is View.GONE, so the toolbar starts hidden and takes no layout space.
            materialToolbar.setVisibility(8);
        }
        getResources().getDimensionPixelSize(R.dimen.app_bar_height);
        // These three destinations form the configuration's top-level set; NavigateUpFallback is
        // passed as its fallback.
        Set topLevelDestinations = Sets.setOf(new Integer[]{Integer.valueOf(R.id.testing_home_page_dest), Integer.valueOf(R.id.map_dest), Integer.valueOf(R.id.settings_dest)});
        HashSet hashSet = new HashSet();
        hashSet.addAll(topLevelDestinations);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration(hashSet, new NavigateUpFallback());
        MaterialToolbar materialToolbar2 = this.toolbar;
        // Installs the toolbar as the support action bar.
        setSupportActionBar(materialToolbar2);
        MaterialToolbar materialToolbar3 = this.toolbar;
        // The toolbar is optional. Without app_toolbar in the layout, only the
        // ToolbarNavigationListener below is attached.
        if (materialToolbar3 != null) {
            NavController navController = this.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // Destination changes and navigation-icon clicks both use the same
            // appBarConfiguration.
            navController.addOnDestinationChangedListener(new ToolbarDestinationListener(materialToolbar3, appBarConfiguration));
            materialToolbar3.setNavigationOnClickListener(new ToolbarNavigationClickListener(navController, 0, appBarConfiguration));
        }
        NavController navController2 = this.navController;
        if (navController2 != null) {
            // Attached whether or not the toolbar exists, and given this activity.
            navController2.addOnDestinationChangedListener(new ToolbarNavigationListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        new CleanupHelper();
        // Cancels any notification with a null tag and id 2.
        new NotificationManagerCompat(this).notificationManager.cancel(null, 2);
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        // The session update runs in a coroutine and passes no dispatcher, unlike onResume, which
        // passes the background one.
        CoroutineBuildersKt.launch(com.bumptech.glide.c_2.s1(this), null, 0, new OnPauseSessionUpdate(this, null), 3);
        if (this.serviceEnabled) {
            SurveyorService surveyorService = this.surveyorService;
            // Skipped while the service field is null.
            if (surveyorService != null) {
                surveyorService.onActivityPaused();
            }
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            BralatroTools.log("WorkScheduler", "Scheduling a data flush to occur once.");
            WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(DataFlushingWorker.class);
            Set contentTriggers = CollectionsHelper.toSet(new LinkedHashSet());
            Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, contentTriggers);
            builder.workSpec.constraints = constraints;
            OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(applicationContext);
            // The worker's class name is the unique work name, so every pause enqueues under the
            // same unique entry.
            workManager.enqueueUniqueWork("com.bralatro.surveyor.main.workers.DataFlushingWorker", Collections.singletonList(request));
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        ActivityStateHolder sessionRepo = getSessionRepo();
        long currentTimeMillis = BralatroTime.currentTimeMillis();
        ((SessionRepository) sessionRepo).cachedStartTime = currentTimeMillis;
        CoroutineBuildersKt.launch(com.bumptech.glide.c_2.s1(this), DispatcherHolder.background, 0, new OnResumeSessionUpdate(this, null), 2);
        // The resume handler runs after the session update is launched but before the service is
        // told.
        new ResumeHandler().handle(this);
        if (this.serviceEnabled) {
            SurveyorService surveyorService = this.surveyorService;
            if (surveyorService != null) {
                surveyorService.onActivityResumed();
            }
        }
    }

    public final void notifyConnectionChanged(Boolean connected, boolean notifyUser) {
        // Can be called from a background thread: runOnUiThread posts the task to the UI thread,
        // or runs it at once when already on that thread.
        runOnUiThread(new ConnectionChangeTask(this, connected, notifyUser, 1));
    }

    /**
     * Keeps the screen on while a screen asks for it (add) and gives the window its usual flags back
     * (clear); 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
     */
    public final void updateWindowFlags(boolean add, boolean clear) {
        // When both flags are true, add runs first, so the call ends with the flag cleared.
        if (add) {
            getWindow().addFlags(128);
        }
        if (clear) {
            getWindow().clearFlags(128);
        }
    }

    public final ActivityStateHolder getSessionRepo() {
        ActivityStateHolder activityStateHolder = this.sessionRepo;
        if (activityStateHolder != null) {
            return activityStateHolder;
        }
        // Throws instead of returning null when sessionRepo was never set.
        Intrinsics.throwUninitializedPropertyAccessException("sessionRepo");
        throw null;
    }
}
