/*
 * Lets the user pick an MP4 video and a thumbnail, enter a title, language and category, and send
 * them as one multipart request. Picking a video sets mVideoPath and, while no image has been
 * picked, saves the video's frame into pictureFile through storeImage; picking an image sets
 * pictureFile directly. The upload click checks network, title, both lists, files and size, builds
 * the body and hands it to doUploadVideo, whose callback shows an error or deletes the app's Files
 * folder and closes. The spinners and the upload both index MainActivity.languageList and
 * categoryList by position.
 */
package com.pribetia.pribetiaHDstatus.upload_video;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.MainActivity;
import com.pribetia.pribetiaHDstatus.category.model.CategoryResponse;
import com.pribetia.pribetiaHDstatus.utils.Loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BaseActivity;
import unnamed.FileLimits;
import unnamed.FileUtils;
import unnamed.ImageUtils;
import unnamed.NetworkUtils;
import unnamed.UploadResponse;

public class UploadActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.aUpload_edtVideoTitle)
    public EditText mAUploadEdtVideoTitle;
    @BindView(R.id.aUpload_spLanguage)
    public Spinner mAUploadSpLanguage;
    @BindView(R.id.aUpload_flSelectVideo)
    public FrameLayout mAUploadFlSelectVideo;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.aUpload_rlMainView)
    public RelativeLayout mAUploadRlMainView;
    @BindView(R.id.aUpload_lblFileName)
    public TextView mAUploadLblFileName;
    @BindView(R.id.aUpload_lblThumbnailName)
    public TextView mAUploadLblThumbnailName;
    @BindView(R.id.aUpload_spCategory)
    public Spinner mAUploadSpCategory;
    /**
     * Thumbnail the upload sends: set by storeImage from the video frame or by the image picker,
     * and null before either runs or after a failed save.
     */
    public File pictureFile;

    public ImageView imageView;

    public static final int REQUEST_PERMISSIONS_GALLERY = 102;
    public static final int PICK_IMAGE_REQUEST = 104;
    /**
     * Both video request codes are 1, so a result from either picker branch in onViewClicked
     * matches the SELECT_VIDEOS check in onActivityResult.
     */
    public static final int SELECT_VIDEOS_KITKAT = 1;
    public static final int SELECT_VIDEOS = 1;
    /**
     * Sent with the storage permission request and matched again in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 2;
    /**
     * Path of the picked image; once it is non-null, picking a video no longer overwrites
     * pictureFile with the frame.
     */
    public String mFileFullPath;
    /**
     * Path of the picked video; with several picked, only the last is kept.
     */
    public String mVideoPath;
    public List<String> selectedVideos;

    /**
     * Divides the byte count by 1024 twice and accepts sizes up to and including
     * FileLimits.MAX_SIZE_MB; for example 3,145,728 bytes gives 3.0. A missing file has length 0
     * and passes.
     */
    private boolean checkIfLessThen5MB(String path) {
        File file = new File(path);
        double length = file.length() / 1024.0 / 1024.0;
        if (length > FileLimits.MAX_SIZE_MB) {
            return false;
        } else {
            return true;
        }
    }




    /**
     * Deletes children before their directory because a directory can only be removed once empty;
     * delete's result is ignored, so a file that cannot be removed stays without notice.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_upload);
        // Fills the @BindView fields through UploadActivity_ViewBinding, so it must follow
        // setContentView and come before mToolbar or the spinners are used.
        ButterKnife.bind(this);
        imageView = findViewById(R.id.img);

        setToolbar(mToolbar, getString(R.string.upload_video));

        // Spinner Drop down elements
        LanguageAdapter languageAdapter = new LanguageAdapter(this, MainActivity.languageList);
        // The adapter keeps the same list object the upload later indexes, so a spinner position
        // maps directly to a list entry.
        mAUploadSpLanguage.setAdapter(languageAdapter);

        // Spinner Drop down elements
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, MainActivity.categoryList);
        mAUploadSpCategory.setAdapter(categoryAdapter);

    }


    /**
     * Chooses the unit from the base-1024 logarithm of the byte count and prints at most one
     * decimal: 1,572,864 bytes gives digitGroups 2 and "1.5 MB", 500 bytes gives 0 and "500 B". A
     * size of zero or less, a missing file included, returns "0" before the logarithm is taken.
     */
    public String getFileSizeInMB(String path) {
        File file = new File(path);
        long size = file.length();

        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public void showLoader(int message) {
        if (mLoader != null) {
            mLoader.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (mLoader != null) {
            mLoader.setVisibility(View.GONE);
        }
    }

    public void noInternetConnection() {
        hideLoader();
        showSnack(mAUploadRlMainView, getString(R.string.error_network_no_internet));
    }

    public void apiError(int errorCode, String message) {
        hideLoader();
        showSnack(mAUploadRlMainView, message);
    }

    /**
     * Checks the network again, shows the loader and enqueues the call so the request runs
     * asynchronously; every outcome hides the loader, through apiError, noInternetConnection or
     * onUploadSuccess.
     */
    public void doUploadVideo(MultipartBody multipartBody) {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showLoader(R.string.please_wait);
            mRestApis.uploadVideo(multipartBody).enqueue(new Callback<UploadResponse>() {
                @Override
                public void onFailure(Call<UploadResponse> call, Throwable t) {
                    apiError(103, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
                }

                @Override
                public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
                    // A missing body, as Retrofit gives for a non-2xx status, gets a generic
                    // message; a body whose status is false shows the server's own message.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            onUploadSuccess(response.body());
                        } else {
                            // Some Error
                            apiError(103, response.body().getMessage());
                        }
                    } else {
                        apiError(103, getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {
            // No Internet Connection
            noInternetConnection();
        }
    }

    /**
     * Empties the folder where getOutputMediaFile writes video frames, then closes the screen.
     */
    public void onUploadSuccess(UploadResponse response) {
        hideLoader();
        showToast(response.getMessage());

        deleteRecursive(new File(Environment.getExternalStorageDirectory() + "/Android/data/" +
                getApplicationContext().getPackageName() + "/" +
                "Files"));

        finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_VIDEOS && resultCode == RESULT_OK) {

            // Each Uri the picker returned becomes a file path here.
            selectedVideos = getSelectedVideos(requestCode, data);

            // The loop leaves mVideoPath at the last path, so with several videos picked only the
            // last one is labelled, thumbnailed and uploaded.
            for (int i = 0; i < selectedVideos.size(); i++) {
                mVideoPath = selectedVideos.get(i);
            }

            File file = new File(mVideoPath);
            mAUploadLblFileName.setText(file.getName());

            // FULL_SCREEN_KIND asks for a full-size frame rather than the small micro thumbnail.
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(mVideoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

            imageView.setImageBitmap(thumb);

            // Unless an image was picked as the thumbnail, this frame is written to disk because the
            // upload reads it back from pictureFile.
            if (mFileFullPath == null) storeImage(thumb);

        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {

            // The picked image is the thumbnail that the upload sends, in place of the video's frame.
            mFileFullPath = FileUtils.getFilePath(getApplicationContext(), data.getData());
            File file = new File(mFileFullPath);
            mAUploadLblThumbnailName.setText(file.getName());
            // Assigning here means an image picked after the video replaces the stored frame as
            // the thumbnail.
            pictureFile = file;

        }
    }

    /**
     * Builds a path in the app's folder on external storage, creating the folder when missing and
     * returning null if that fails. The name has minute precision (day, month, four-digit year,
     * underscore, hour and minute), so two frames saved within one minute share a file and the
     * later overwrites the earlier. onUploadSuccess and onBackPressed delete this same folder.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + getApplicationContext().getPackageName()
                + "/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String mImageName = "MI_" + timeStamp + ".jpg";
        return new File(mediaStorageDir.getPath() + File.separator + mImageName);
    }

    /**
     * Encodes the bitmap as PNG into the .jpg-named file; PNG is lossless, so the quality value 90
     * has no effect. Any write failure clears pictureFile, and the upload then shows the
     * thumbnail-and-video message instead of sending.
     */
    private void storeImage(Bitmap image) {
        // A video with no frame leaves no thumbnail.
        pictureFile = image == null ? null : getOutputMediaFile();
        if (pictureFile == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            pictureFile = null;
        } catch (IOException e) {
            pictureFile = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The folder is emptied whenever the user backs out, so frames from an unfinished upload
        // do not pile up.
        super.onBackPressed();
        deleteRecursive(new File(Environment.getExternalStorageDirectory() + "/Android/data/" +
                getApplicationContext().getPackageName() + "/" +
                "Files"));

    }

    @OnClick({R.id.aUpload_flSelectVideo, R.id.aUpload_llVideoUpload, R.id.aUpload_flSelectImage})
    public void onViewClicked(View view) {
        // One handler for three views, wired through UploadActivity_ViewBinding, chosen by view
        // id.
        switch (view.getId()) {
            case R.id.aUpload_flSelectVideo:

                // Before KitKat the content chooser is used; from KitKat on, the document picker
                // with CATEGORY_OPENABLE so the Uri can be opened as a stream. Both allow several
                // videos, which getSelectedVideos unpacks.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent();
                    intent.setType("video/mp4");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.select_video)),
                            SELECT_VIDEOS_KITKAT);
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setType("video/mp4");
                    startActivityForResult(intent, SELECT_VIDEOS);
                }

                break;
            case R.id.aUpload_llVideoUpload:

                // Checks run in order, network, title, language list, category list, then files
                // and size, and only the first one that fails is reported.
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                    mAUploadEdtVideoTitle.setError(null);
                    if (isTrimmedEmpty(mAUploadEdtVideoTitle.getText().toString().trim())) {
                        mAUploadEdtVideoTitle.requestFocus();
                        mAUploadEdtVideoTitle.setError(getString(R.string.invalid_title));
                    } else if (MainActivity.languageList == null || MainActivity.languageList.size() == 0) {
                        showToast(getString(R.string.invalid_language));
                    } else if (MainActivity.categoryList == null || MainActivity.categoryList.size() == 0) {
                        showToast(getString(R.string.invalid_category));
                    } else {

                        UploadRequest uploadRequest = new UploadRequest();

                        // The selected position indexes the list LanguageAdapter shows; language
                        // is sent by name while category goes by the id from getCId.
                        uploadRequest.setVLanguage(MainActivity.languageList
                                .get(mAUploadSpLanguage.getSelectedItemPosition())
                                .getLName());

                        uploadRequest.setVCategory(MainActivity.categoryList.get(mAUploadSpCategory.getSelectedItemPosition()).getCId());
                        uploadRequest.setVTitle(mAUploadEdtVideoTitle.getText().toString().trim());

                        MultipartBody.Builder builder = new MultipartBody.Builder();

                        // pictureFile is the picked image, or the frame that storeImage wrote for the
                        // picked video; null when neither is there.
                        if (!isTrimmedEmpty(mVideoPath) && pictureFile != null && !isTrimmedEmpty(pictureFile.getAbsolutePath())) {

                            File file = new File(mVideoPath);

                            // An oversized video stops here before any part is added.
                            if (checkIfLessThen5MB(file.getPath())) {
                                RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), file);
                                builder.addPart(
                                        MultipartBody.Part.createFormData("video_file", file.getName(), fileBody));

                                // Stored as a readable string such as "1.5 MB" inside the JSON
                                // part.
                                uploadRequest.setVSize(getFileSizeInMB(file.getPath()));

                                // Add another part within the multipart request
                                builder.addFormDataPart("upload_data", TheVideoStatusApp.getInstance().getGson().toJson(uploadRequest));
                                // FORM sets the multipart/form-data type; without it OkHttp's
                                // builder uses multipart/mixed.
                                builder.setType(MultipartBody.FORM);

                                // image
                                File thumbnailFile = new File(ImageUtils.compressImage(pictureFile.getAbsolutePath()));
                                RequestBody thumbnailBody = RequestBody.create(MediaType.parse("image/*"), thumbnailFile);

                                builder.addPart(
                                        MultipartBody.Part.createFormData(
                                                "img_file",
                                                thumbnailFile.getName(),
                                                thumbnailBody
                                        )
                                );



                                //Api Call
                                hideKeyboard(mAUploadEdtVideoTitle);
                                doUploadVideo(builder.build());

                            } else {
                                showToast(getString(R.string.not_exceed_more_mb));
                            }
                        } else {
                            showSnack(mAUploadRlMainView, getString(R.string.upload_thumbnail_video));
                        }
                    }
                } else {
                    showToast(getString(R.string.error_network_no_internet));
                }
                break;

            case R.id.aUpload_flSelectImage:
                // The gallery opens at once only if WRITE_EXTERNAL_STORAGE is already granted;
                // otherwise the request's answer reaches onRequestPermissionsResult, which opens
                // it on grant.
                if (checkPermission()) {
                    selectGallery();
                } else {
                    requestPermission();
                }
                break;
        }
    }

    /**
     * Several picked items arrive in ClipData, while a single one may come only through getData,
     * so both are read; each Uri goes through getPath.
     */
    private List<String> getSelectedVideos(int requestCode, Intent data) {
        List<String> result = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                result.add(getPath(this, clipData.getItemAt(i).getUri()));
            }
        } else {
            result.add(getPath(this, data.getData()));
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is read because a single permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectGallery();
            } else {
                showSnack(mAUploadRlMainView, getString(R.string.enable_permission));
            }
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return (result == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Up to Marshmallow uses ACTION_GET_CONTENT, later ACTION_OPEN_DOCUMENT with
     * CATEGORY_OPENABLE; the result returns to onActivityResult under PICK_IMAGE_REQUEST.
     */
    private void selectGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        startActivityForResult(
                Intent.createChooser(intent, getString(R.string.select_image_gallery)),
                PICK_IMAGE_REQUEST);
    }

}
