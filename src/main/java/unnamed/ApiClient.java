/*
 * Lazily builds and caches one Retrofit service that parses replies with the app's shared Gson.
 */
package unnamed;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit service of the app, against the api_base_url string.
 */
public class ApiClient {

    private static VideoApiService mService;

    /**
     * Synchronized so that two first calls at once still build a single instance. It needs the app
     * instance to exist already, and Retrofit rejects a base URL that does not end in a slash.
     */
    public static synchronized VideoApiService getService() {
        if (mService == null) {
            TheVideoStatusApp app = TheVideoStatusApp.getInstance();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(app.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create(app.getGson()))
                    .build();
            mService = retrofit.create(VideoApiService.class);
        }
        return mService;
    }
}
