package com.solvedor.com.presentation.view.followme;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import java.io.File;

import api.FollowMeApi;
import app.base.BaseImagePickerActivity;
import app.home2.LocalizedKeyResolver;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Adds a message, a photo or both to the user's running follow-me session
 * (extra_follow_me_session_id): PUT /api/vx1/follow_me/{id}/update, as a form field without a
 * photo, multipart with one. An empty message is sent only with a photo.
 */
public final class FollowMeSendMessageActivity extends BaseImagePickerActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final String EXTRA_FOLLOW_ME_SESSION_ID = "extra_follow_me_session_id";
    public final FollowMeApi service = org.koin.java.KoinJavaComponent.get(FollowMeApi.class);
    /** The session being updated and the photo picked for it, if any. */
    public FollowMeDraft followMe;
    public EditText messageEditText;
    public ImageView photoView;
    public View sendButton;
    public View addPhotoButton;
    public io.reactivex.disposables.Disposable sendDisposable;

    public static final class FollowMeDraft {
        public Long id;
        public String photoUri;

        public FollowMeDraft(Long id) {
            this.id = id;
        }
    }

    public LocalizedKeyResolver getLocalization() {
        return getStringProvider();
    }

    public void showMessage(String message) {
        showSnackbar(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_me_send_message);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("add_message"));
        setBackArrowVisible(true);
        long id = getIntent().getLongExtra(EXTRA_FOLLOW_ME_SESSION_ID, -1L);
        followMe = id == -1L ? null : new FollowMeDraft(id);
        messageEditText = findViewById(R.id.et_message);
        photoView = findViewById(R.id.iv_photo);
        sendButton = findViewById(R.id.btn_send);
        addPhotoButton = findViewById(R.id.iv_add_photo);
        sendButton.setOnClickListener(this);
        // Camera and storage permissions first, then the gallery / camera picker.
        addPhotoButton.setOnClickListener(new app.view.click.ClickDispatcher(this, 10));
    }

    @Override
    public void onClick(View view) {
        send();
    }

    public final void send() {
        if (followMe == null) {
            return;
        }
        String message = messageEditText.getText().toString();
        if (message.isEmpty() && followMe.photoUri == null) {
            showMessage(getStringProvider().getString("add_photo_text"));
            return;
        }
        if (sendDisposable != null) {
            sendDisposable.dispose();
        }
        String path = followMe.photoUri == null ? null : Uri.parse(followMe.photoUri).getPath();
        File file = path == null ? null : new File(path);
        Single<ObjectResponseWrapper<FollowMe>> request;
        // A photo whose file is gone falls back to the text-only update.
        if (file != null && file.exists()) {
            RequestBody text = RequestBody.create(message, MediaType.parse("text/plain"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")));
            request = service.updateFollowMeWithFile(followMe.id, text, part);
        } else if (message.isEmpty()) {
            showMessage(getStringProvider().getString("add_photo_text"));
            return;
        } else {
            request = service.updateFollowMe(followMe.id, message);
        }
        showLoadingIndicator();
        sendDisposable = withErrorHandling(request)
                .subscribe(result -> {
                    clearState();
                    finish();
                });
        addDisposable(sendDisposable);
    }

    @Override
    public void showPhoto(String path) {
        if (followMe != null) {
            followMe.photoUri = path == null ? null : Uri.fromFile(new File(path)).toString();
        }
        if (path == null) {
            photoView.setVisibility(View.GONE);
        } else {
            photoView.setVisibility(View.VISIBLE);
            photoView.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    @Override
    public void onDialogNeutralClicked() {
        showPhoto(null);
    }

    /**
     * Runs an update request off the main thread and delivers it on the main thread. A response
     * whose wrapper is not a success fails like a network error: the loading indicator is cleared,
     * the error is shown and the returned Single never succeeds, so the screen stays open.
     */
    public final <T extends com.solvedor.com.data.model.response.wrapers.ResponseWrapper> Single<T> withErrorHandling(Single<T> request) {
        return request
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(wrapper -> {
                    if (!api.response.ApiResponseHandler.isSuccess(wrapper)) {
                        throw api.response.ApiResponseHandler.toException(wrapper);
                    }
                    return wrapper;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(error -> {
                    clearState();
                    showError(error);
                    return Single.never();
                });
    }
}
