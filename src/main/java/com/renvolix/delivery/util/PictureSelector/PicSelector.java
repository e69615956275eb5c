package com.renvolix.delivery.util.PictureSelector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.renvolix.delivery.http.rx.RxSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Picks pictures and videos through the system gallery and camera. The chosen files are copied
 * into the app's files directory, so every result is a plain local path. The result goes to the
 * OnResultListener on the main thread; nothing is reported when the user backs out.
 */
public class PicSelector {

    private static final String TAG = "PicSelector";
    /**
     * One ResultFragment per activity, found again by this tag, so every pick from the same
     * activity goes through the same fragment.
     */
    private static final String FRAGMENT_TAG = "PicSelector.ResultFragment";
    /**
     * This must match a FileProvider authority declared for the app, or getUriForFile throws
     * before the camera opens.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.renvolix.delivery.fileprovider";
    private static final String DIR_NAME = "picselector";

    /**
     * The request code picks how the result is read: the camera result comes from the file path
     * held in Request, and the others are copied from the returned content. It also sets the
     * suffix, ".mp4" for video and ".jpg" otherwise.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_VIDEO = 3;

    public static PicSelector init() {
        return new PicSelector();
    }

    /**
     * One picture from the gallery. The listener gets a one-item list and the picture's path.
     */
    public void openGallery(FragmentActivity activity, OnResultListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(activity, intent, REQUEST_GALLERY, 1, new ArrayList<>(), null, listener);
    }

    /**
     * Adds gallery pictures to selected, up to maxNum in all. The listener gets the whole new list
     * (the old items first) and the path of the last one picked.
     */
    public void openMultipleGallery(FragmentActivity activity, int maxNum, List<LocalMedia> selected, OnResultListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        start(activity, intent, REQUEST_GALLERY, maxNum, selected, null, listener);
    }

    /**
     * One new photo from the camera.
     */
    public void openCamera(FragmentActivity activity, OnResultListener listener) {
        openCamera(activity, 1, new ArrayList<>(), listener);
    }

    /**
     * Adds a new photo to selected unless it already holds maxNum items.
     */
    public void openCamera(FragmentActivity activity, int maxNum, List<LocalMedia> selected, OnResultListener listener) {
        // The camera gets an empty target file and writes into it. Its result carries no data, so
        // the path has to travel in Request.
        File file = newFile(activity, ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write into our private files directory through the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent, REQUEST_CAMERA, maxNum, selected, file.getAbsolutePath(), listener);
    }

    /**
     * One video from the gallery; the listener gets its path.
     */
    public void openVideoGallery(FragmentActivity activity, OnResultListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        start(activity, intent, REQUEST_VIDEO, 1, new ArrayList<>(), null, listener);
    }

    private void start(FragmentActivity activity, Intent intent, int requestCode, int maxNum,
                       List<LocalMedia> selected, String cameraPath, OnResultListener listener) {
        // A null selected list counts as empty.
        List<LocalMedia> current = selected == null ? new ArrayList<>() : selected;
        // A full list takes no more.
        if (current.size() >= maxNum) {
            // The listener is never called here, and a maxNum of 0 or less never opens anything.
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow attaches the fragment at once. With a plain commit it would not yet be
            // attached, and startActivityForResult would throw.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        // Only one request waits at a time; a new pick replaces one still pending.
        fragment.request = new Request(maxNum, current, cameraPath, listener);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // No gallery or camera app to handle the request.
            Log.d(TAG, "no app for " + intent.getAction(), e);
            // Cleared so a later result is not matched to a request that never started.
            fragment.request = null;
        }
    }

    private static File newFile(Context context, String suffix) {
        File dir = new File(context.getFilesDir(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current time in milliseconds, "_", a random number from 0 to 999, then
        // the suffix.
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + suffix);
    }

    /**
     * Copies the picked content into a local file; null when it cannot be read.
     */
    private static String copyToFile(Context context, Uri uri, String suffix) {
        File file = newFile(context, suffix);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider may give no stream; this counts as unreadable, like a failed copy.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.d(TAG, "copy failed: " + uri, e);
            return null;
        }
    }

    private static LocalMedia toMedia(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        return media;
    }

    private static class Request {
        final int maxNum;
        final List<LocalMedia> selected;
        final String cameraPath;
        final OnResultListener listener;

        Request(int maxNum, List<LocalMedia> selected, String cameraPath, OnResultListener listener) {
            this.maxNum = maxNum;
            this.selected = selected;
            this.cameraPath = cameraPath;
            this.listener = listener;
        }
    }

    /**
     * Invisible fragment that receives the gallery or camera result for its activity.
     */
    public static class ResultFragment extends Fragment {

        private Request request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained so the request field survives rotation while the other app is in front. It
            // is not saved, so it is lost if the process is killed.
            setRetainInstance(true);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Taken and cleared first, so each result is handled once and a cancel also drops the
            // request.
            Request current = request;
            request = null;
            if (current == null || resultCode != Activity.RESULT_OK || getContext() == null) {
                return;
            }
            // The application context is used so the background copy does not hold the activity.
            Context context = getContext().getApplicationContext();
            // The files are copied on an io thread; the result comes back on the main thread.
            Observable.fromCallable(() -> {
                List<String> paths = new ArrayList<>();
                if (requestCode == REQUEST_CAMERA) {
                    // A camera can return OK without saving a photo. File.length() is 0 for an
                    // empty or missing file, so no path is reported then.
                    if (current.cameraPath != null && new File(current.cameraPath).length() > 0) {
                        paths.add(current.cameraPath);
                    }
                } else if (data != null) {
                    // The suffix comes from the request code only, not from the content's real
                    // type.
                    String suffix = requestCode == REQUEST_VIDEO ? ".mp4" : ".jpg";
                    // A multiple selection arrives as ClipData and a single pick as getData().
                    // Items that cannot be copied are skipped.
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            String path = copyToFile(context, clipData.getItemAt(i).getUri(), suffix);
                            if (path != null) {
                                paths.add(path);
                            }
                        }
                    } else if (data.getData() != null) {
                        String path = copyToFile(context, data.getData(), suffix);
                        if (path != null) {
                            paths.add(path);
                        }
                    }
                }
                return paths;
            }).compose(RxSchedulers.ioMain()).subscribe(paths -> {
                // Nothing could be read: the listener is not called.
                if (paths.isEmpty()) {
                    return;
                }
                // The caller's list is copied, not changed. The listener gets a new list.
                List<LocalMedia> result = new ArrayList<>(current.selected);
                String lastPath = null;
                for (String path : paths) {
                    // Pictures beyond maxNum are dropped.
                    if (result.size() >= current.maxNum) {
                        break;
                    }
                    result.add(toMedia(path));
                    lastPath = path;
                }
                // lastPath stays null when the list was already full, and then the listener is not
                // called.
                if (lastPath != null && current.listener != null) {
                    current.listener.onResult(result, lastPath);
                }
            });
        }
    }

    public interface OnResultListener {
        /**
         * @param result the selected items after this pick
         * @param path   the local path of the item picked last
         */
        void onResult(List<LocalMedia> result, String path);
    }
}
