/*
 * Runs the app's main screen. On creation it sets up the toolbar, the navigation drawer and the
 * tabbed pager, counts launches for the rate prompt and shows it once due, requests app-update
 * info, loads a native ad and schedules three daily alarms. The back key first opens an exit
 * dialog with a native ad and a smiley rating, and the activity closes only on a second press
 * within two seconds. Rating runs in two steps: requestInAppReview sets reviewManager and starts a
 * request, and launchInAppReview needs reviewInfo and that manager. Dialogs kept in fields are
 * dismissed in onDestroy.
 */
package com.torbetro;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import c6.q;
import c6.r_2;

import com.torbetro.nativeads.TemplateView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.wt;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.hsalf.smilerating.SmileRating;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.NegativeButtonListener;
import hotchemi.android.rate.NeutralButtonListener;
import hotchemi.android.rate.OnClickButtonListener;
import hotchemi.android.rate.PositiveButtonListener;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import listeners.AdListenerBinder;
import listeners.AdListenerStub;
import listeners.NativeAdBinder;
import listeners.NativeAdListener;
import listeners.NoListener;
import listeners.OnRequestListener;
import listeners.RateDialogListener;
import listeners.ReviewFlowListener;
import listeners.SmileRatingListener;
import listeners.YesListener;

import adapters.QuotePagerAdapter;

import app.quotes.OtherAppsAdapter;

import model.OtherAppItem;

import receivers.AlarmReceiver;

import y4.t_2;

/**
 * Also acts as the drawer's item listener; onCreate registers it with the NavigationView.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final Integer UPDATE_REQUEST_CODE = 1;
    /**
     * Kept so onNavigationItemSelected can close the start drawer after handling an item.
     */
    public DrawerLayout drawer;
    /**
     * Set only by requestInAppReview, and launchInAppReview reads it, so a request must come
     * first.
     */
    public w0_2 reviewManager;
    /**
     * Holds the more-apps dialog from onNavigationItemSelected; each open replaces it, and
     * onDestroy dismisses the latest one.
     */
    public Dialog dialog;
    public RecyclerView recyclerView;
    /**
     * launchInAppReview starts the review flow only when this is non-null and shows a failure
     * toast otherwise.
     */
    public ReviewInfo reviewInfo;
    public AppUpdateManager playManager;
    /**
     * Despite its name, this holds the exit dialog built in onBackPressed, which onDestroy
     * dismisses.
     */
    public androidx.appcompat.app.AlertDialog rateDialog;
    /**
     * True for two seconds after a back press; a second press in that window exits instead of
     * opening another dialog.
     */
    public boolean backPressedOnce = false;


    @Override
    public void onBackPressed() {

        // Second press inside the two-second window: the superclass handles back as usual and no
        // dialog is built.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;

        androidx.appcompat.app.AlertDialog.Builder exitDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        TemplateView smallTemplate;

        // The layout has no parent at inflation; the dialog hosts it once shown.
        View view = this.getLayoutInflater().inflate(R.layout.layout_exit_dialog, null);
        // custom content view of the exit dialog
        exitDialogBuilder.P.mView = view;

        rateDialog = exitDialogBuilder.create();
        // The dialog has to be shown before its findViewById calls can find the ad template,
        // buttons and rating view.
        rateDialog.show();

        // Find the Native Ad template
        smallTemplate = rateDialog.findViewById(R.id.ad_template);

        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this,
                getResources().getString(R.string.native_ad_id));

        // The ad loader gets both the native-ad binder and the ad listener for the same template
        // view, so the ad and its callbacks are tied to that dialog.
        builder.forNativeAd(new NativeAdBinder(smallTemplate));
        builder.withAdListener(new AdListenerBinder(smallTemplate));

        // default native ad options
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.b.g1(new wt(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException ex) {
            bb0.h("Failed to specify native ad options", ex);
        }

        AdLoader adLoader = builder.build();

        // Load the Native Ad with Ad Request
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Each back press that opens the dialog loads a new ad request.
        adLoader.loadAd(adRequest);

        Button yesButton = rateDialog.findViewById(R.id.btn_yes);
        Button noButton = rateDialog.findViewById(R.id.btn_no);

        SmileRating smileRating = rateDialog.findViewById(R.id.smile_rating);
        // preselect the fifth smiley
        smileRating.mSelectedSmile = 4;
        // Passes touch point 4 to match the preselected index, so the drawn selection and
        // mSelectedSmile agree.
        smileRating.setSelectedSmile(4, smileRating.mTouchPoints.get(4), true, false);

        smileRating.setTextSelectedColor(Color.WHITE);


        // The rating listener receives the activity and the rating view, so it can act on the
        // chosen smiley.
        smileRating.setOnRatingSelectedListener(new SmileRatingListener(this, smileRating));


        yesButton.setOnClickListener(new YesListener(this));

        noButton.setOnClickListener(new NoListener(this));


        // Clears the flag after 2000 ms on the main thread's looper. A press at 0 ms and another
        // at 1500 ms exits; a second press at 2500 ms opens the dialog again.
        new Handler().postDelayed(() -> backPressedOnce = false, 2000);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // An empty VmPolicy sets no detections, so it replaces any VM policy set earlier in the
        // process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The Audience Network library is initialized before any ads are requested later in this
        // method.
        AudienceNetworkAds.initialize(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // use the toolbar as the action bar and show it
        getDelegate().setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just before it.
        getDelegate().getSupportActionBar().show();

        drawer = findViewById(R.id.drawer_layout);
        // The toolbar is passed, so the toggle drives the toolbar's navigation icon.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar);

        // register the toggle as a drawer listener
        if (drawer.mListeners == null) {
            // The listener list starts as null and is created on first use, so the toggle's add
            // cannot hit a null list.
            drawer.mListeners = new ArrayList<>();
        }
        drawer.mListeners.add(toggle);

        // sync the toggle with the start drawer's state
        DrawerLayout toggleDrawer = toggle.mDrawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Slider position 1.0 draws the open state and 0.0 the closed state; with no start drawer
        // the drawer counts as closed.
        toggle.setPosition((startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);
        View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The start drawer is looked up again, and its state picks the content description: close
        // text while open, open text while closed.
        int contentDescription = (currentStartDrawer != null ? DrawerLayout.isDrawerOpen(currentStartDrawer) : false)
                ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        ActionBarDrawerToggle.Delegate toggleDelegate = toggle.mActivityImpl;
        // Once mWarnedForDisplayHomeAsUp is set, this warning is logged only once per toggle.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        // This sets the icon and its description together, so what screen readers announce matches
        // the drawn state.
        toggleDelegate.setActionBarUpIndicator(toggle.mSlider, contentDescription);


        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);


        ViewPager viewPager = findViewById(R.id.view_pager);

        // The pager adapter gets this activity and its fragment manager, so its pages are this
        // activity's fragments.
        QuotePagerAdapter appPagerAdapter = new QuotePagerAdapter(MainActivity.this, mFragments.mHost.mFragmentManager);
        viewPager.setAdapter(appPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);

        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // when the user swipes.
        viewPager.setOffscreenPageLimit(2);
        // Set up after the adapter is attached, so the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // rate dialog settings
        AppRate rater = AppRate.with(this);
        // Zero days since install, at least two launches, and two days between reminders are the
        // thresholds checked below.
        rater.installDate = 0;
        rater.launchTimes = 2;
        rater.remindInterval = 2;
        DialogOptions dialogOptions = rater.options;
        dialogOptions.showNeutralButton = true;
        rater.isDebug = false;
        RateDialogListener rateDialogListener = new RateDialogListener(this);
        // Only a weak reference to the listener is stored; the dialog code below reads it back
        // with get().
        dialogOptions.listener = new WeakReference<>(rateDialogListener);

        // remember the install date and count the launches
        Context raterContext = rater.context;
        // An install date of 0 means none has been stored yet, so only the first run writes the
        // current time.
        if (raterContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = raterContext
                    .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Counts every onCreate, including re-creation after a configuration change. The first run
        // stores 1, which is below the threshold of 2, so no prompt appears until the second run.
        int launchTimes = raterContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = raterContext
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();

        // decide whether the rate dialog is due
        AppRate sharedRater = AppRate.singleton;
        // The dialog is always due when isDebug is true. Otherwise every check below must pass.
        boolean showRateDialog = true;
        if (!sharedRater.isDebug) {
            Context preferenceContext = sharedRater.context;
            showRateDialog = false;
            // The agree flag defaults to true, so until something stores false only the launch
            // count and the day gaps decide the prompt.
            if (preferenceContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                    .getBoolean("android_rate_is_agree_show_dialog", true)
                    && preferenceContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                    .getInt("android_rate_launch_times", 0) >= sharedRater.launchTimes) {
                long installDate = preferenceContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                        .getLong("android_rate_install_date", 0L);
                // With installDate set to 0 days, the threshold is 0 ms, so this gap check passes
                // as soon as the launch check does.
                if (new Date().getTime() - installDate >= sharedRater.installDate * 24 * 60 * 60 * 1000) {
                    long remindInterval = preferenceContext
                            .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                            .getLong("android_rate_remind_interval", 0L);
                    // Days are converted to ms. remindInterval = 2 gives 2 * 86,400,000 = 172,800,000 ms. A
                    // missing remind value reads as 0, which makes the gap the whole epoch time,
                    // so this check passes.
                    showRateDialog = new Date().getTime() - remindInterval >= sharedRater.remindInterval * 24 * 60 * 60 * 1000;
                }
            }
        }

        if (showRateDialog) {
            AppRate shownRater = AppRate.singleton;
            // A finishing activity gets no dialog, since showing one on a closing window can fail.
            if (!isFinishing()) {
                AlertDialog.Builder rateDialogBuilder = new AlertDialog.Builder(this,
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 ? R.style.CustomLollipopDialogStyle : 0);
                DialogOptions shownOptions = shownRater.options;
                rateDialogBuilder.setMessage(getString(R.string.rate_dialog_message));
                rateDialogBuilder.setTitle(getString(R.string.rate_dialog_title));
                // The dialog cannot be dismissed with back or an outside tap, so the user must
                // choose one of its buttons.
                rateDialogBuilder.setCancelable(false);
                OnClickButtonListener rateListener = null;
                Reference<?> listenerReference = shownOptions.listener;
                if (listenerReference != null) {
                    // get() returns null if the referent is gone, and then the buttons are built
                    // with a null listener.
                    rateListener = (OnClickButtonListener) listenerReference.get();
                }
                rateDialogBuilder.setPositiveButton(getString(R.string.rate_dialog_ok),
                        new PositiveButtonListener(shownOptions, this, rateListener));
                // showNeutralButton was set true above on rater.options, which decides whether the neutral button
                // appears.
                if (shownOptions.showNeutralButton) {
                    rateDialogBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel),
                            new NeutralButtonListener(this, rateListener));
                }
                rateDialogBuilder.setNegativeButton(getString(R.string.rate_dialog_no),
                        new NegativeButtonListener(this, rateListener));
                // Built with the platform AlertDialog rather than the AppCompat one used for the
                // exit dialog.
                rateDialogBuilder.create().show();
            }
        }


        Context context = getApplicationContext();

        r_2 component;
        // The class-level lock makes the check and creation of the shared component atomic, so
        // concurrent callers get one instance.
        synchronized (q.class) {
            if (q.q == null) {
                Context appContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null.
                c6.g_2 config = new c6.g_2(0, appContext != null ? appContext : context);
                q.q = new r_2(config);
            }
            component = q.q;
        }
        playManager = component.a.b();
        Task task = playManager.getAppUpdateInfo();
        OnRequestListener onRequestListener = new OnRequestListener(MainActivity.this);
        t_2 mainExecutor = TaskExecutors.MAIN_THREAD;
        // OnRequestListener receives the update-info task's result, with callbacks run on the
        // main-thread executor.
        m6.h_2 successListener = new m6.h_2<>(mainExecutor, onRequestListener);
        task.b.a(successListener);
        task.b();


        //Native Ad Code
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this,
                getResources().getString(R.string.native_ad_id));


        // This ad goes to NativeAdListener with the activity, not to a template view as in the
        // exit dialog.
        builder.forNativeAd(new NativeAdListener(MainActivity.this));

        // The ad listener here is a stub, unlike the template-bound one in the exit dialog.
        builder.withAdListener(new AdListenerStub());

        // default native ad options
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.b.g1(new wt(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException ex) {
            bb0.h("Failed to specify native ad options", ex);
        }

        AdLoader adLoader = builder.build();

        // Load the Native Ad with Ad Request
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adLoader.loadAd(adRequest);

        //Alarm Manager



        Calendar calendar = Calendar.getInstance();
        // First slot at 8:30:00; the calendar starts from now, so only hour, minute and second are
        // replaced.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        // A slot whose time today has passed starts tomorrow, so each launch schedules all three.
        if (System.currentTimeMillis()>calendar.getTimeInMillis()) calendar.add(Calendar.DATE, 1);
        if (System.currentTimeMillis()<=calendar.getTimeInMillis()) {
            Intent intent = new Intent(this, AlarmReceiver.class);

            // Each alarm intent carries a slot number, 1 to 3, in the "first_intent" extra for the
            // receiver.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("first_intent", "1");

            // Request codes 0, 1 and 2 keep the three broadcasts apart; FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing one instead of adding another, and
            // FLAG_IMMUTABLE stops senders from altering it.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // The interval is one day, so each slot fires once a day.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }

        Calendar calendar1 = Calendar.getInstance();
        // Second slot at 14:00:00, with request code 1 and extra "2".
        calendar1.set(Calendar.HOUR_OF_DAY, 14);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        if (System.currentTimeMillis()>calendar1.getTimeInMillis()) calendar1.add(Calendar.DATE, 1);
        if (System.currentTimeMillis()<=calendar1.getTimeInMillis()) {
            Intent intent = new Intent(this, AlarmReceiver.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("first_intent", "2");

            PendingIntent alarmIntent1 = PendingIntent.getBroadcast(getApplicationContext(), 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // Setting an alarm with a PendingIntent already in use replaces the earlier alarm, so
            // a new launch moves the slot instead of stacking copies.
            alarmManager1.setRepeating(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent1);
        }


        Calendar calendar2 = Calendar.getInstance();
        // Third slot at 20:01:00, with request code 2 and extra "3".
        calendar2.set(Calendar.HOUR_OF_DAY, 20);
        calendar2.set(Calendar.MINUTE, 1);
        calendar2.set(Calendar.SECOND, 0);
        if (System.currentTimeMillis()>calendar2.getTimeInMillis()) calendar2.add(Calendar.DATE, 1);
        if (System.currentTimeMillis()<=calendar2.getTimeInMillis()) {
            Intent intent = new Intent(this, AlarmReceiver.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("first_intent", "3");

            PendingIntent alarmIntent2 = PendingIntent.getBroadcast(getApplicationContext(), 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager2 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // Uses RTC_WAKEUP like the other two slots, so the device wakes at the wall-clock
            // time.
            alarmManager2.setRepeating(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent2);
        }

    }


    /**
     * This starts a review request whose result goes to ReviewFlowListener on the
     * TaskExecutors.MAIN_THREAD executor.
     */
    public void requestInAppReview() {
        // The component for the Play Core dialog wrapper activity is set to the enabled state,
        // since launchInAppReview starts that activity.
        Context context = getApplicationContext();
        q1_2.d(
                context.getPackageManager(),
                new ComponentName(
                        context.getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        Context appContext = context.getApplicationContext();
        Context reviewContext = appContext != null ? appContext : context;

        // Each call builds a new review manager and replaces the one in the field.
        reviewManager = new w0_2(new k6.e_2(reviewContext));
        k6.e_2 reviewService = reviewManager.q;
        k6.e_2.c.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
        lg taskSource = new lg();
        k6.c_2 reviewRequest = new k6.c_2(reviewService, taskSource, taskSource);
        reviewService.a.a(reviewRequest);

        // The request's result goes to ReviewFlowListener, which receives this activity; when the
        // task completes, the listener runs on the main thread.
        Task request = taskSource.r;
        ReviewFlowListener reviewFlowListener = new ReviewFlowListener(MainActivity.this);
        t_2 mainExecutor = TaskExecutors.MAIN_THREAD;
        m6.f completeListener = new m6.f<>(mainExecutor, reviewFlowListener);
        request.b.a(completeListener);
        request.b();
    }

    /**
     * Starts the review flow through PlayCoreDialogWrapperActivity, or shows a failure toast when
     * no review info is present.
     */
    public void launchInAppReview() {
        ReviewInfo info = reviewInfo;
        if (info != null) {
            w0_2 manager = reviewManager;
            Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
            // The wrapper activity receives the review info's confirmation intent, the current
            // system UI visibility flags, and a result receiver that completes the task source
            // below.
            intent.putExtra("confirmation_intent", info.a());
            intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
            lg taskSource = new lg();
            intent.putExtra("result_receiver", new k6.b_2(manager.r, taskSource));
            // startActivity runs before the listener is added; the listener still fires if the
            // task has finished by then.
            startActivity(intent);

            Task flow = taskSource.r;
            OnCompleteListener onComplete = new OnCompleteListener<Void>() {
                @Override
                public final void onComplete(Task completedTask) {
                    // Runs on any completion, success or not, so this toast does not show whether
                    // a review was given.
                    Toast.makeText(getApplicationContext(), "In App Rating complete", Toast.LENGTH_LONG).show();
                }
            };
            t_2 mainExecutor = TaskExecutors.MAIN_THREAD;
            m6.f completeListener = new m6.f<>(mainExecutor, onComplete);
            flow.b.a(completeListener);
            flow.b();
        }

        else
        {
            Toast.makeText(getApplicationContext(), "In App Rating failed", Toast.LENGTH_LONG).show();


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public void onDestroy() {
        // Dialogs still open would outlive the activity's window, so each field-held one is
        // dismissed here.
        super.onDestroy();
        try {
            if (rateDialog != null) {
                rateDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept separate from the try above, so a failure dismissing the exit dialog still lets the
        // more-apps dialog be dismissed.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        switch (id) {
            // The request's listener launches the review once the request has answered.
            case R.id.item_rateus:

                // Only the first step runs here; the review UI appears later, once the request's
                // listener acts.
                requestInAppReview();


                return true;

            case R.id.item_share:

                try {

                    // The icon is decoded on each tap and put into the shared image store as the
                    // picture sent with the share text.
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ambedkar_57);

                    File imagesFolder = new File(getCacheDir(), "images");

                    // The images folder is made under the app's cache directory, and only when
                    // external storage reports a directory.
                    if (Environment.getExternalStorageDirectory() != null) {
                        if (!imagesFolder.exists()) {
                            imagesFolder.mkdirs();
                        }
                    }

                    // Each tap inserts another copy of the icon into the shared image store.
                    // insertImage returns null on failure, Uri.parse then throws, the catch tells
                    // the user, and no chooser appears.
                    String path = MediaStore.Images.Media.insertImage(
                            getApplicationContext().getContentResolver(), icon, "Share app", null);
                    Uri uri = Uri.parse(path);

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareBody = "Get All Important & Powerful Quotes of Dr.BR Ambedkar,Let me Recommend you this application.\n Kindly Download this App . Click on the Below Link To Get the application.\nhttps://play.google.com/store/apps/details?id=com.torbetro";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The image MIME type makes the chooser offer apps that accept an image; the
                    // body text rides along as EXTRA_TEXT.
                    sharingIntent.setType("image/*");
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Problem in Sharing the App.", Toast.LENGTH_LONG).show();
                }
                return true;


        }

        // Items not matched above, including the Home/Up button, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer items: rate us and share as in the toolbar menu; "More apps" lists the other apps in
     * a dialog. The drawer closes either way.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The more-apps dialog lists 21 entries. Resource names run from other_app_1 to
        // other_app_21, while package suffixes run from 0 to 20; a missing string resource gives
        // id 0.
        if (item.getItemId() == R.id.item_moreapps) {
            ArrayList<OtherAppItem> apps = new ArrayList<>();
            // the 21 apps StoreLinkClickListener links to, in its order
            for (int i = 0; i < 21; i++) {
                apps.add(new OtherAppItem(getResources().getIdentifier("other_app_" + (i + 1), "string", getPackageName()),
                        R.drawable.ic_other_app, "com.example.app" + i));
            }
            // A new dialog is made on every selection and stored in the field, so onDestroy can
            // dismiss it.
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.layout_moreapps_dialog);
            recyclerView = dialog.findViewById(R.id.rv_more_apps);
            // A vertical list that is not reversed, with entries in the order built above.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new OtherAppsAdapter(apps, this));
            dialog.show();
        } else {
            // Other drawer items reuse the toolbar menu handling, so rate us and share behave the
            // same from both places.
            onOptionsItemSelected(item);
        }
        // Returning true marks the item as handled, and the drawer closes whichever branch ran.
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Only defers to the superclass; nothing is paused or saved here.
     */
    @Override
    public void onPause() {
        super.onPause();


    }
}
