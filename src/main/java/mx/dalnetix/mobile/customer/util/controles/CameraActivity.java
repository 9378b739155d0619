/*
 * Runs a loop of camera-app captures. takePicture creates a target file and starts a capture.
 * onActivityResult keeps the file as a content URI or deletes it. updateView then refreshes the
 * count, the buttons and the preview. files and pendingFile are the shared state and are saved in
 * the instance state, since the activity can be recreated while the camera app is in front. The
 * screen finishes by itself once the limit is reached, or with RESULT_CANCELED when a capture
 * fails before any picture was kept.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import mx.dalnetix.mobile.customer.R;

/**
 * Camera screen: takes pictures with the device camera app (ACTION_IMAGE_CAPTURE) into files of
 * the app's files dir, shared through the app's FileProvider, up to EXTRA_MAX_RESULTS of them.
 * On "accept" it returns the content URIs of the pictures under EXTRA_FILES; back with no picture
 * cancels.
 */
public class CameraActivity extends BaseActivity {

    /** (int) How many pictures may still be taken; 1 when missing or below 1. */
    public static final String EXTRA_MAX_RESULTS = "CameraActivity.EXTRA_MAX_RESULTS";
    /** (ArrayList of Uri) The pictures taken, in order. */
    public static final String EXTRA_FILES = "CameraActivity.EXTRA_FILES";
    /** (Uri) A single picture. */
    public static final String EXTRA_FILE = "CameraActivity.EXTRA_FILE";

    /**
     * Must match a FileProvider authority declared for the app, or getUriForFile throws.
     */
    private static final String AUTHORITY = "mx.dalnetix.mobile.customer.provider";
    private static final String DIRECTORY = "camera";
    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_FILES = "files";
    private static final String STATE_PENDING = "pending";

    private int maxResults;
    private ArrayList<Uri> files = new ArrayList<>();
    /**
     * The file the current capture writes to; null while no capture is running.
     */
    private File pendingFile;

    private ImageView imgPreview;
    private TextView lblCount;
    private Button btnTakePicture;
    private Button btnAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        imgPreview = findViewById(R.id.imgPreview);
        lblCount = findViewById(R.id.lblCount);
        btnTakePicture = findViewById(R.id.btnTakePicture);
        btnAccept = findViewById(R.id.btnAccept);

        maxResults = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_RESULTS, 1));

        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithFiles();
            }
        });

        // On recreation, the saved list and pending path come back and no capture starts, because
        // the result of the capture already in flight still arrives in onActivityResult.
        if (savedInstanceState != null) {
            ArrayList<Uri> saved = savedInstanceState.getParcelableArrayList(STATE_FILES);
            if (saved != null) {
                files = saved;
            }
            String pending = savedInstanceState.getString(STATE_PENDING);
            if (pending != null) {
                pendingFile = new File(pending);
            }
            updateView();
        } else {
            updateView();
            // A fresh start opens the camera straight away.
            takePicture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(STATE_FILES, files);
        if (pendingFile != null) {
            outState.putString(STATE_PENDING, pendingFile.getAbsolutePath());
        }
    }

    /**
     * Asks the camera app for one picture into a new file; does nothing once the limit is reached.
     */
    private void takePicture() {
        // Also covers the take button, which updateView disables at the limit.
        if (files.size() >= maxResults) {
            return;
        }
        File directory = new File(getFilesDir(), DIRECTORY);
        // If the directory can't be created, nothing happens and the screen stays as it was.
        if (!directory.exists() && !directory.mkdirs()) {
            return;
        }
        // Example: the third picture gets a name ending in _2.jpg, and this index keeps names
        // apart when pictures are taken within the same second.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                + "_" + files.size() + ".jpg";
        pendingFile = new File(directory, name);
        Uri output = FileProvider.getUriForFile(this, AUTHORITY, pendingFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The camera app needs write access to the content URI to store the picture there.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            pendingFile = null;
            // With no camera app and nothing taken yet, the screen cancels; if pictures were
            // already kept, it stays open.
            if (files.isEmpty()) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // Cleared before the checks, so the next capture starts with no leftover target.
        File taken = pendingFile;
        pendingFile = null;
        // An OK result also needs a non-empty file, because the camera app writes the picture to
        // the file rather than returning it in data.
        if (resultCode == Activity.RESULT_OK && taken != null && taken.exists() && taken.length() > 0) {
            files.add(FileProvider.getUriForFile(this, AUTHORITY, taken));
            updateView();
            // Reaching the limit returns at once, without waiting for accept.
            if (files.size() >= maxResults) {
                finishWithFiles();
            }
        } else {
            if (taken != null) {
                // A file left by a failed or cancelled capture is removed.
                taken.delete();
            }
            // Cancelling the first capture leaves the screen; later cancels keep the pictures
            // already taken.
            if (files.isEmpty()) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    private void updateView() {
        lblCount.setText(getString(R.string.camera_pictures_count, files.size(), maxResults));
        btnAccept.setEnabled(!files.isEmpty());
        btnTakePicture.setEnabled(files.size() < maxResults);
        if (files.isEmpty()) {
            imgPreview.setImageDrawable(null);
        } else {
            Uri last = files.get(files.size() - 1);
            // Maps the URI back to its file by name, which works because every picture sits
            // directly in the camera directory.
            File file = new File(new File(getFilesDir(), DIRECTORY), last.getLastPathSegment());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side, which is 1/16 of the pixels, to keep the
            // preview's memory small.
            options.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            imgPreview.setImageBitmap(bitmap);
        }
    }

    private void finishWithFiles() {
        if (files.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EXTRA_FILES, files);
            // Lets the caller read the returned content URIs.
            result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            setResult(Activity.RESULT_OK, result);
        }
        finish();
    }
}
