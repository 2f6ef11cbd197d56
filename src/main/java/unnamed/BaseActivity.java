/*
 * Screens extend this activity and, after its onCreate, get an analytics handle, the shared API
 * service and the download folder, plus helpers for toasts, navigation, image loading, sharing and
 * copying files. The folder in mRoot is the hub: saveImageStatus copies into it, checkDownloadFile
 * looks names up in it, and the share helpers wrap files through the FileProvider authority so
 * other apps can read them. Subclasses must call super.onCreate before touching these fields,
 * which are null until then.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pribetia.pribetiaHDstatus.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of every screen: analytics, the API service, the download folder and the small helpers
 * the screens share.
 */
public class BaseActivity extends AppCompatActivity {

    public FirebaseAnalytics firebaseAnalytics;

    public VideoApiService mRestApis;

    /**
     * The app's download folder on external storage.
     */
    public File mRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mRestApis = ApiClient.getService();
        // The folder is named after the app_name string at the top of external storage. If
        // creating it fails, later writes into it surface as IOException, as in saveImageStatus.
        mRoot = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        if (!mRoot.exists()) {
            mRoot.mkdirs();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showSnack(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void doIntentCall(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Whitespace-only text such as "  " counts as empty.
     */
    public boolean isTrimmedEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * Each child fades in. The animation runs on the next layout pass, for example after the
     * adapter's data changes.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        LayoutAnimationController controller = new LayoutAnimationController(
                AnimationUtils.loadAnimation(recyclerView.getContext(), android.R.anim.fade_in));
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    public void doShareVideo(File file) {
        startActivity(Intent.createChooser(buildShareIntent(file), getString(R.string.app_name)));
    }

    public void doShareWhatsappVideo(File file) {
        Intent intent = buildShareIntent(file);
        // Sends the intent to one fixed package with no chooser. startActivity throws
        // ActivityNotFoundException when that package is absent, which isAppInstalled can test
        // first.
        intent.setPackage("com.whatsapp");
        startActivity(intent);
    }

    private Intent buildShareIntent(File file) {
        // FileProvider throws IllegalArgumentException for a file outside the paths configured for
        // this authority.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.authority), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without the read grant, the receiving app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Copies a status file into the download folder.
     */
    public void saveImageStatus(String path) {
        File source = new File(path);
        // The target keeps the source's name, so saving the same file again overwrites the earlier
        // copy.
        File target = new File(mRoot, source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks. Any IOException, including a missing source or folder, ends
            // in the error toast.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            showToast(getString(R.string.status_saved));
        } catch (IOException e) {
            showToast(getString(R.string.something_went_wrong));
        }
    }

    public void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow behaves like the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The file of that name in the download folder, or null when it is not downloaded.
     */
    public File checkDownloadFile(String name) {
        // The name is relative to the download folder. Existence is the only test, so a partly
        // written file also counts.
        File file = new File(mRoot, name);
        return file.exists() ? file : null;
    }

    /**
     * The file system path behind a picked item's Uri, or null when the provider gives none.
     */
    public String getPath(Context context, Uri uri) {
        // A file Uri already carries its path. Other Uris go through the provider's DATA column.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DATA column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic info. Whether the lookup succeeds is the answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
