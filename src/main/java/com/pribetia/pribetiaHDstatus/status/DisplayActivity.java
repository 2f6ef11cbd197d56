/*
 * Reads a StatusItem from the intent and chooses image or video display by its path, hiding the
 * view it does not use. A video plays at once from the local file, and an image is loaded with the
 * status placeholder. The four buttons all act on the same path, so mItem must stay set for the
 * life of the screen.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribetia.pribetiaHDstatus.R;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.StatusItem;

/**
 * Full view of one status from the "images" extra: the image, or the video played in place, with
 * send, WhatsApp, save and back.
 */
public class DisplayActivity extends BaseActivity {
    @BindView(R.id.aGallery_ivThumbnail)
    public ImageView mAGalleryIvThumbnail;
    @BindView(R.id.aGallery_vvThumbnailVideo)
    public VideoView mAGalleryVvThumbnailVideo;
    public StatusItem mItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        ButterKnife.bind(this);
        // The extra must be a StatusItem; if it is missing, mItem is null and getPath throws.
        mItem = (StatusItem) getIntent().getSerializableExtra("images");
        // A path containing .mp4 anywhere, not only at the end, is treated as a video.
        if (mItem.getPath().contains(".mp4")) {
            mAGalleryIvThumbnail.setVisibility(View.GONE);
            mAGalleryVvThumbnailVideo.setVisibility(View.VISIBLE);
            // The path is a local file, so it is wrapped in a file URI before playback.
            mAGalleryVvThumbnailVideo.setVideoURI(Uri.fromFile(new File(mItem.getPath())));
            mAGalleryVvThumbnailVideo.start();
        } else {
            mAGalleryVvThumbnailVideo.setVisibility(View.GONE);
            loadImage(this, mAGalleryIvThumbnail, mItem.getPath(), R.drawable.status_placeholder, R.drawable.status_placeholder);
        }
    }

    @OnClick({R.id.aGallery_ivSend, R.id.aGallery_ivWhatsapp, R.id.aGallery_ivSave, R.id.aGallery_ivBack})
    public void onViewClicked(View view) {
        // The ids are compared as constants, which requires them to be final, as R fields are in
        // an application module.
        switch (view.getId()) {
            case R.id.aGallery_ivSend:
                doShareVideo(new File(mItem.getPath()));
                break;
            case R.id.aGallery_ivWhatsapp:
                // Checks for the WhatsApp package first, and shows a toast instead when it is
                // missing.
                if (isAppInstalled(this, "com.whatsapp")) {
                    doShareWhatsappVideo(new File(mItem.getPath()));
                } else {
                    showToast(R.string.install_app_first);
                }
                break;
            case R.id.aGallery_ivSave:
                // The same call is made for images and videos; it receives only the path.
                saveImageStatus(mItem.getPath());
                break;
            case R.id.aGallery_ivBack:
                onBackPressed();
                break;
        }
    }
}
