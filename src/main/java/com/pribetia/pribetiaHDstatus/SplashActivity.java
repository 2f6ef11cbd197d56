/*
 * Opens the app: fetches ad ids from the server, makes sure storage write permission is granted,
 * and registers the device for push messages. onCreate starts the ad-id fetch and, when permission
 * is already granted, moves on to MainActivity after 3000 ms; otherwise it asks for permission,
 * and onRequestPermissionsResult moves on after a grant. onResume waits for the OneSignal user id,
 * saves it and registers it with the device's Android id. Server and network errors show a lasting
 * snackbar whose retry button sends a request again. The public static ad-id fields start from
 * values saved by earlier runs.
 */
package com.pribetia.pribetiaHDstatus;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.category.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Response;
import androidx.core.app.ActivityCompat;
import unnamed.RegisterResponse;
import com.onesignal.OneSignal;
import unnamed.AdSettingsResponse;
import unnamed.BaseActivity;
import retrofit2.Call;
import unnamed.NetworkUtils;
import retrofit2.Callback;
import unnamed.RegisterRequest;
import androidx.core.content.ContextCompat;
import unnamed.PrefUtils;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.aSplash_rlMainView)
    public RelativeLayout mASplashRlMainView;

    /**
     * Set from the OneSignal callback in onResume and read back for registration.
     */
    public String pushId;
    /**
     * Read from preferences once, when the class is first loaded, so it starts with the id saved
     * by an earlier fetch, or "" on a first run; fetchAdIds replaces it.
     */
    public static String bannerAdId = PrefUtils.getString(TheVideoStatusApp.getInstance(),"video_details", "banner", "");
    /**
     * Same as bannerAdId, for the interstitial id.
     */
    public static String interstitialAdId = PrefUtils.getString(TheVideoStatusApp.getInstance(),"video_details", "interstitial", "");
    /**
     * Only set by fetchAdIds and never saved, so it stays null until a fetch in this process
     * returns a "video_id" entry.
     */
    public static String videoId;

    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);
        // The fetch runs whether or not permission is granted and does not hold back the move to
        // MainActivity.
        fetchAdIds();

        if (checkPermission()){
            // Keeps the splash on screen for 3000 ms; the lambda holds this activity until it
            // runs.
            new Handler().postDelayed(() -> {
                Intent intent=new Intent(this,MainActivity.class);
                // finish() removes the splash, so back from MainActivity does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            },3000);
        }else {
            // Nothing is scheduled here; moving on waits for onRequestPermissionsResult.
            requestPermission();
        }

    }

    /**
     * Fetch Ad Id from server
     */
    public void fetchAdIds() {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            mRestApis.getAdSettings().enqueue(new Callback<AdSettingsResponse>() {
                @Override
                public void onResponse(Call<AdSettingsResponse> call, Response<AdSettingsResponse> response) {
                    // A null body counts as a failure and shows a generic message.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            // Banner and interstitial ids go to memory and to the "video_details"
                            // preferences, the video id only to memory, and unknown keys are
                            // ignored. If a key repeats, the last entry wins: banner_id "b1" then
                            // banner_id "b2" leaves bannerAdId "b2".
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                switch (response.body().getData().get(i).getKey()) {
                                    case "banner_id":
                                        bannerAdId = response.body().getData().get(i).getValue();
                                        PrefUtils.putString(getApplicationContext(), "video_details",
                                                "banner", bannerAdId);
                                        break;
                                    case "interstitial_id":
                                        interstitialAdId = response.body().getData().get(i).getValue();
                                        PrefUtils.putString(getApplicationContext(), "video_details",
                                                "interstitial", interstitialAdId);
                                        break;
                                    case "video_id":
                                        videoId = response.body().getData().get(i).getValue();
                                        break;
                                }
                            }
                        } else {
                            // Id 112 marks the ad-id fetch, so the snackbar's retry runs
                            // fetchAdIds again.
                            apiError(112, response.body().getMessage());
                        }
                    } else {
                        apiError(112, getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<AdSettingsResponse> call, Throwable t) {
                    apiError(112, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
                }
            });
        } else {
            // This snackbar's retry calls registerDevice, not fetchAdIds.
            noInternetConnection();
        }
    }

    /**
     * Check storage permission
     */
    public final boolean checkPermission() {
        // Its result decides between the delayed move and a permission request.
        return ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Ask storage permission
     */
    public final void requestPermission() {
        // Request code 105 is the one onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 105);
    }

    /**
     * Response on permission grant or not
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 105: {
                // An empty result array counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent=new Intent(this,MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // On denial the activity stays on the splash with only a toast; nothing asks
                    // again until onCreate runs again.
                    showToast(getString(R.string.enable_permission));
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the id is saved and the device registered again each time the
        // splash returns to the front.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @SuppressLint("HardwareIds")
            @Override
            public void idsAvailable(String userId, String pushToken) {
                if (userId != null){
                    setPushId(userId);
                    // The saved id is what apiError and noInternetConnection read when retrying
                    // registration.
                    PrefUtils.putString(getApplicationContext(), "register_id", "register_fid", userId);
                    // getPushId() holds the non-null userId here, so equals cannot throw.
                    if (!getPushId().equals("") && getPushId() != null) {
                        // The request pairs the push id with Settings.Secure.ANDROID_ID.
                        registerDevice(new RegisterRequest(getPushId(), Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID)));
                    }
                }
            }
        });
    }

    String getPushId() {
        return pushId;
    }

    void setPushId(String id) {
        this.pushId = id;
    }

    /**
     * register device to server
     */
    public void registerDevice(RegisterRequest request) {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            mRestApis.register(request).enqueue(new Callback<RegisterResponse>() {

                @Override
                public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                    if (response.body() != null) {
                        // Success is silent; only a false status or a missing body shows the
                        // snackbar, with id 111.
                        if (!response.body().getStatus()) {
                            apiError(111, response.body().getMessage());
                        }
                    } else {
                        apiError(111, getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<RegisterResponse> call, Throwable t) {
                    apiError(111, TheVideoStatusApp.getInstance()
                            .getString(R.string.error_network_client_error));
                }
            });
        } else {
            // The no-internet snackbar's retry tries registration again.
            noInternetConnection();
        }
    }

    /**
     * handle api errors here
     */
    public void apiError(int id, String message) {
        // The snackbar stays until dismissed. RETRY re-runs the call that failed: the ad-id fetch
        // (112), or device registration with the stored id, or "" if none.
        Snackbar snackbar = Snackbar.make(mASplashRlMainView, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new View.OnClickListener() {
            @SuppressLint("HardwareIds")
            @Override
            public void onClick(View v) {
                // Any id other than 112, such as 111, retries registration.
                if (id == 112) {
                    fetchAdIds();
                    return;
                }
                registerDevice(new RegisterRequest(PrefUtils.getString(getApplicationContext(), "register_id", "register_fid", ""),
                        Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID)));
            }
        });
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();

    }

    /**
     * Handles missing internet connection here
     */
    public void noInternetConnection() {
        // The message stays until dismissed, and its retry always repeats registration with the
        // saved push id, whichever request found no network.
        Snackbar snackbar = Snackbar.make(mASplashRlMainView, R.string.error_network_no_internet,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new View.OnClickListener() {
            @SuppressLint("HardwareIds")
            @Override
            public void onClick(View v) {
                registerDevice(new RegisterRequest(PrefUtils.getString(getApplicationContext(), "register_id", "register_fid", ""), Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID)));
            }
        });
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();
    }
}
