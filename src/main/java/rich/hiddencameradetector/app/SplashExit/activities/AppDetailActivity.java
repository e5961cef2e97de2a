/*
 * Shows a horizontal list of apps in a full-screen activity, with the first entry of the shared
 * AppData.topApps list as a header icon and name. onCreate inflates the layout, sizes the header
 * images and buttons as percentages of the screen width, wires click listeners and gives the
 * RecyclerView a horizontal layout manager. loadAppData fills the list in one of two ways: online,
 * it decrypts a constant and hands the result to AppDataLoader.load; offline, it parses a JSON
 * string saved under "exit_json". onAppsLoaded, the AppDataLoader.AppLoadCallback method, stores
 * any list it receives in the static AppData.topApps, and every path binds data to views only
 * through showApps. A NetworkChangeReceiver is registered in onResume and removed in onPause, so
 * it exists only while the activity is in the foreground.
 */
package rich.hiddencameradetector.app.SplashExit.activities;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import app.listener.BackClickListener;
import app.listener.PlayStoreClickListener;
import app.listener.PlayStoreOpenListener;
import app.listener.ShareAppListener;

import loader.AppDataLoader;

import adapter.AppListAdapter;

import data.AppData;

import model.AppItem;

import crypto.StringDecryptor;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.SplashExit.Receiver.NetworkChangeReceiver;

public class AppDetailActivity extends AppCompatActivity implements AppDataLoader.AppLoadCallback {
    /**
     * Static, like bannerLayout and titleText, so the field is shared by every instance and is
     * reassigned by each onCreate; showApps writes to whichever views the latest onCreate found.
     */
    public static ImageView iconImage;
    public RelativeLayout loadingLayout;
    public static LinearLayout bannerLayout;
    public ImageView backButton;

    public static TextView titleText;
    public ImageView moreButton;
    public AppListAdapter appAdapter;
    public AppDataLoader dataLoader;
    public ImageView logoImage;
    public ImageView homeButton;
    public RecyclerView appList;
    public TextView titleLabel;
    public static String selectedPosition = "0";
    /**
     * Width of the default display in pixels, set in onCreate; every size in the density branches
     * is an integer percentage of it.
     */
    public int screenWidth;
    public NetworkChangeReceiver networkReceiver;
    public AppData appSettings;

    /**
     * Makes the list and loading layout visible, loads the icon and name of the first
     * AppData.topApps entry into the header, then replaces the adapter with a new AppListAdapter
     * over list. The header reads AppData.topApps rather than list, though every caller here
     * passes AppData.topApps. Any exception, including the IndexOutOfBoundsException that get(0)
     * throws on an empty list, ends the method silently before the adapter is replaced, so the
     * previous items stay shown.
     */
    public final void showApps(ArrayList<AppItem> list) {
        try {
            appList.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
            request.load(AppData.topApps.get(0).icon);
            // centerCrop fills the square icon view, and app_thumb is shown until the bitmap
            // arrives or if it fails.
            request.apply(new RequestOptions().centerCrop().placeholder(R.drawable.app_thumb));
            request.into(iconImage);
            titleText.setText(AppData.topApps.get(0).name);
            appAdapter = new AppListAdapter(this, list);
            appList.setAdapter(appAdapter);
        } catch (Exception e) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android throws once content has been added to
        // the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // it will remove the title in activity screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//hide the status bar
        setContentView(R.layout.activity_app_detail);

        dataLoader = new AppDataLoader();

        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);

        appSettings = AppData.getInstance(this);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's own title and subtitle are blanked, so the only visible heading is the
        // toolbar_title TextView.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Top Apps");
        toolbar.setSubtitle("");
        toolbar.setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        appList = (RecyclerView) findViewById(R.id.rv_app_list);
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        backButton = (ImageView) findViewById(R.id.back_btn);
        logoImage = (ImageView) findViewById(R.id.logo_img);
        moreButton = (ImageView) findViewById(R.id.more_btn);
        homeButton = (ImageView) findViewById(R.id.home_btn);
        iconImage = (ImageView) findViewById(R.id.app_icon);
        ImageView backgoundButton = (ImageView) findViewById(R.id.bg_btn);
        titleText = (TextView) findViewById(R.id.app_name);
        TextView detailsText = (TextView) findViewById(R.id.app_details);
        titleLabel = (TextView) findViewById(R.id.noti_to);
        titleLabel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee TextView scrolls only while selected or focused, so without this the text
        // would just be cut off with no scrolling.
        titleLabel.setSelected(true);

        // Branches are tested from the highest density down, so a density of 3.5 lands in the
        // second one and 2.0 in the third. A density below 1 matches none, and the views then keep
        // the sizes from the layout file.
        if (displayMetrics.density >= 4.0) {
            Log.e("D ", "xxxhdpi");


            // For a screen width of 1080 px: the icon is 324 by 324, the more and home buttons are
            // 216 by 216, and the back button is 324 high with its width left to wrap.
            LinearLayout.LayoutParams iconlayoutParams = new LinearLayout.LayoutParams(screenWidth * 30 / 100, screenWidth * 30 / 100);
            iconlayoutParams.gravity = Gravity.LEFT;
            iconImage.setLayoutParams(iconlayoutParams);

            LinearLayout.LayoutParams moreBtnlayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            moreBtnlayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            moreButton.setLayoutParams(moreBtnlayoutParams);

            LinearLayout.LayoutParams HomelayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            HomelayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            homeButton.setLayoutParams(HomelayoutParams);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 30 / 100);

            layoutParams.gravity = Gravity.LEFT;
            backButton.setLayoutParams(layoutParams);
            // adjustViewBounds lets each ImageView shrink its wrap_content side to keep the
            // drawable's aspect ratio inside the fixed height.
            backButton.setAdjustViewBounds(true);
            iconImage.setAdjustViewBounds(true);
            logoImage.setAdjustViewBounds(true);
            homeButton.setAdjustViewBounds(true);
            moreButton.setAdjustViewBounds(true);

            LinearLayout.LayoutParams layoutParams1;
            // 05 and 02 are octal literals, but they equal decimal 5 and 2. With 1080 px, the logo
            // is 54 high with top and bottom margins of 21 each, because 1080 * 2 / 100 = 21.6
            // truncates to 21 in integer division.
            layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 05 / 100);


            layoutParams1.gravity = Gravity.LEFT;

            layoutParams1.bottomMargin = screenWidth * 02 / 100;
            layoutParams1.topMargin = screenWidth * 02 / 100;
            logoImage.setLayoutParams(layoutParams1);

            logoImage.setAdjustViewBounds(true);
        } else if (displayMetrics.density >= 3.0 && displayMetrics.density < 4.0) {
            Log.e("D ", "xxhdpi");


            LinearLayout.LayoutParams iconlayoutParams = new LinearLayout.LayoutParams(screenWidth * 30 / 100, screenWidth * 30 / 100);
            iconlayoutParams.gravity = Gravity.LEFT;
            iconImage.setLayoutParams(iconlayoutParams);

            LinearLayout.LayoutParams moreBtnlayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            moreBtnlayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            moreButton.setLayoutParams(moreBtnlayoutParams);

            LinearLayout.LayoutParams HomelayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            HomelayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            homeButton.setLayoutParams(HomelayoutParams);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 30 / 100);

            layoutParams.gravity = Gravity.LEFT;
            backButton.setLayoutParams(layoutParams);
            backButton.setAdjustViewBounds(true);
            iconImage.setAdjustViewBounds(true);
            logoImage.setAdjustViewBounds(true);
            homeButton.setAdjustViewBounds(true);
            moreButton.setAdjustViewBounds(true);

            LinearLayout.LayoutParams layoutParams1;
            layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 05 / 100);


            layoutParams1.gravity = Gravity.LEFT;

            layoutParams1.bottomMargin = screenWidth * 02 / 100;
            layoutParams1.topMargin = screenWidth * 02 / 100;
            logoImage.setLayoutParams(layoutParams1);

            logoImage.setAdjustViewBounds(true);
        } else if (displayMetrics.density >= 2) {
            Log.e("D ", "xhdpi");


            LinearLayout.LayoutParams iconlayoutParams = new LinearLayout.LayoutParams(screenWidth * 30 / 100, screenWidth * 30 / 100);
            iconlayoutParams.gravity = Gravity.LEFT;
            iconImage.setLayoutParams(iconlayoutParams);

            LinearLayout.LayoutParams moreBtnlayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            moreBtnlayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            moreButton.setLayoutParams(moreBtnlayoutParams);

            LinearLayout.LayoutParams HomelayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            HomelayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            homeButton.setLayoutParams(HomelayoutParams);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 30 / 100);

            layoutParams.gravity = Gravity.LEFT;
            backButton.setLayoutParams(layoutParams);
            backButton.setAdjustViewBounds(true);
            iconImage.setAdjustViewBounds(true);
            logoImage.setAdjustViewBounds(true);
            homeButton.setAdjustViewBounds(true);
            moreButton.setAdjustViewBounds(true);

        } else if (displayMetrics.density >= 1.5 && displayMetrics.density < 2) {
            Log.e("D ", "hdpi");


            LinearLayout.LayoutParams iconlayoutParams = new LinearLayout.LayoutParams(screenWidth * 30 / 100, screenWidth * 30 / 100);
            iconlayoutParams.gravity = Gravity.LEFT;
            iconImage.setLayoutParams(iconlayoutParams);

            LinearLayout.LayoutParams moreBtnlayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            moreBtnlayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            moreButton.setLayoutParams(moreBtnlayoutParams);

            LinearLayout.LayoutParams HomelayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            HomelayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            homeButton.setLayoutParams(HomelayoutParams);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 30 / 100);

            layoutParams.gravity = Gravity.LEFT;
            backButton.setLayoutParams(layoutParams);
            backButton.setAdjustViewBounds(true);
            iconImage.setAdjustViewBounds(true);
            logoImage.setAdjustViewBounds(true);
            homeButton.setAdjustViewBounds(true);
            moreButton.setAdjustViewBounds(true);

            LinearLayout.LayoutParams layoutParams1;
            layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 05 / 100);


            layoutParams1.gravity = Gravity.LEFT;

            layoutParams1.bottomMargin = screenWidth * 02 / 100;
            layoutParams1.topMargin = screenWidth * 02 / 100;
            logoImage.setLayoutParams(layoutParams1);

            logoImage.setAdjustViewBounds(true);

        } else if (displayMetrics.density >= 1 && displayMetrics.density < 1.5) {

            Log.e("D ", "mdpi");

            LinearLayout.LayoutParams iconlayoutParams = new LinearLayout.LayoutParams(screenWidth * 30 / 100, screenWidth * 30 / 100);
            iconlayoutParams.gravity = Gravity.LEFT;
            iconImage.setLayoutParams(iconlayoutParams);

            LinearLayout.LayoutParams moreBtnlayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            moreBtnlayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            moreButton.setLayoutParams(moreBtnlayoutParams);

            LinearLayout.LayoutParams HomelayoutParams = new LinearLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 20 / 100);
            HomelayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            homeButton.setLayoutParams(HomelayoutParams);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 30 / 100);

            layoutParams.gravity = Gravity.LEFT;
            backButton.setLayoutParams(layoutParams);
            backButton.setAdjustViewBounds(true);
            iconImage.setAdjustViewBounds(true);
            logoImage.setAdjustViewBounds(true);
            homeButton.setAdjustViewBounds(true);
            moreButton.setAdjustViewBounds(true);

            LinearLayout.LayoutParams layoutParams1;
            layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, screenWidth * 05 / 100);


            layoutParams1.gravity = Gravity.LEFT;

            layoutParams1.bottomMargin = screenWidth * 02 / 100;
            layoutParams1.topMargin = screenWidth * 02 / 100;
            logoImage.setLayoutParams(layoutParams1);

            logoImage.setAdjustViewBounds(true);

        }

        // Horizontal and not reversed. It is attached at the end of onCreate, before showApps ever
        // sets an adapter, since a RecyclerView lays out no items without a layout manager.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // Each listener gets the activity, which serves as its context.
        backButton.setOnClickListener(new PlayStoreClickListener(this));

        homeButton.setOnClickListener(new PlayStoreOpenListener(this));

        moreButton.setOnClickListener(new ShareAppListener(this));

        // The navigation icon enabled above is wired to BackClickListener, because the support
        // action bar has no handler for it here.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        appList.setLayoutManager(mLayoutManager);

    }

    /**
     * Chooses the data source from AppData.isNetworkAvailable. Online, it may show cached data at
     * once and then asks the loader for fresh data. Offline, it uses the saved JSON and shows
     * nothing if that is missing or unusable.
     */
    public void loadAppData() {
        String jsonData = null;
        if (AppData.isNetworkAvailable(AppDetailActivity.this)) {
            // Shows the list already held in memory right away, so the screen is not empty while
            // the refresh runs. A non-empty list is required because showApps reads its first
            // element.
            if (AppData.topApps.size() > 0) {
                showApps(AppData.topApps);
            }
            // The constant is decrypted at run time and passed to dataLoader.load together with
            // the activity, which implements AppDataLoader.AppLoadCallback, and the flag true.
            jsonData = StringDecryptor.decrypt("25A832136AEBCD365983A5D6694559B69285B17EBF323E13F703A7F1D79B0B954EE9DBA5687A19B1BBD2A5E3F78FEBAD");
            dataLoader.load(this, jsonData, true);
        } else {
            // A null or empty saved string skips parsing entirely, leaving the list and header as
            // they were.
            jsonData = AppData.getSavedString(this, "exit_json");
            if (!TextUtils.isEmpty(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // getBoolean throws JSONException if "status" is missing or not a boolean;
                    // that is caught below. A false status leaves everything unchanged.
                    boolean status = jsonObject.getBoolean("status");

                    if (status) {

                        Log.e("tk", "----account link" + jsonObject.optString("ac_link"));
                        // optString returns an empty string for a missing key, so a missing or
                        // empty "ac_link" leaves the previous AppData.accountLink in place instead
                        // of clearing it.
                        if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link"))) {

                            AppData.accountLink = jsonObject.optString("ac_link");
                        }
                        Log.e("tk", "----account link" + jsonObject.optString("ac_link"));

                        // Same rule as for the account link: only a non-empty "privacy_link"
                        // overwrites AppData.privacyLink.
                        if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {

                            AppData.privacyLink = jsonObject.optString("privacy_link");
                        }
                        // getJSONArray throws if "data" is missing. By then the links above may
                        // already be updated while the list is not. An empty array becomes an
                        // empty list, and showApps then stops at get(0), so the adapter is not
                        // replaced.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray.length() != 0) {
                            AppData.topApps = dataLoader.parseApps(jsonArray);
                        } else {
                            AppData.topApps = new ArrayList<>();
                        }
                        showApps(AppData.topApps);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    }


    @Override
    public void onAppsLoaded(ArrayList<AppItem> itemList, boolean status) {
        if (status) {
            if (itemList == null) {
                itemList = new ArrayList<>();
            }
            AppData.topApps = itemList;
            showApps(AppData.topApps);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Every onPause follows an onResume, so this
        // field holds a registered receiver; unregistering one that is not registered would throw
        // IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver, given the activity, is built on every resume and registered for
        // connectivity changes. It replaces the one unregistered in the last onPause.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
