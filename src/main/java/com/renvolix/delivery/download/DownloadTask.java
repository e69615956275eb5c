/*
 * Downloads a file from a URL on a background thread, saves it under the public Downloads folder,
 * and can then open it as an APK install. onPreExecute shows the popup. doInBackground streams the
 * response to disk, and publishProgress drives the popup's percent text. onPostExecute hides the
 * popup and then either toasts a failure or posts an EventBus event tagged apk_download_success.
 * installApk reads apkPath, which is set only after a successful download, so it belongs after
 * that event.
 */
package com.renvolix.delivery.download;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.MyPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

/**
 * 下载文件的异步任务
 */
public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    // 是否下载成功
    private boolean mSuccess = false;
    /**
     * A client owned by this task, with its own timeouts, rather than one taken from the DI graph.
     */
    private OkHttpClient mOkHttpClient;
    private MyPopupWindow progressBar;
    private View parentView;
    /**
     * Absolute path of the saved file; it stays null until dealWithResult has copied the whole
     * body, and installApk relies on it.
     */
    private String apkPath;

    public DownloadTask(MyPopupWindow progressBar,View parentView) {
        this.progressBar = progressBar;
        this.parentView = parentView;
        // Connect timeout is 60 s, read and write timeouts are 300 s each, and OkHttp retries
        // failed connections.
        mOkHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000,TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.e("onPreExecute: ", "准备前的预操作");
        progressBar.showPopupWindow(parentView);
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        try {
            // The caller passes the URL as the first argument; any further arguments are ignored.
            final String url = strings[0];
            Request request = new Request.Builder().url(url).build();
            Call call = mOkHttpClient.newCall(request);
            Response response = call.execute();
            // A non-2xx response skips saving, so mSuccess keeps its false default.
            if (response != null && response.isSuccessful()) {
                mSuccess = dealWithResult(response, url);
            }
        } catch (IOException e) {
            e.printStackTrace();
            mSuccess = false;
        }
        return mSuccess;// 后台任务是否进行成功
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        Log.e("onPostExecute: ", "doInBackground的结果:" + result);
        progressBar.dismiss();
        if (!result) {
            ToastUtils.toastMessage("更新失败");
        } else {
            // An empty payload is posted under the tag apk_download_success, and a subscriber for
            // that tag can then call installApk.
            EventBus.getDefault().post("","apk_download_success");
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        Log.e("onProgressUpdate: ", "调用onProgressUpdate方法:" + values[0]);
        // Runs on the main thread for each publishProgress call and shows the value as, for
        // example, "50%".
        progressBar.setText(values[0] + "%");
    }

    private boolean dealWithResult(Response response, String url) {
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        try {

            String folderPath = createFolderAndPath();
            // The file name is the URL's last path segment, so ".../v2/app.apk" is saved as
            // app.apk in the cjh/apk folder.
            File file = new File(folderPath, getNameFromUrl(url));

            fos = new FileOutputStream(file);
            is = response.body().byteStream();
            long sum = 0;
            // The total comes from the response's declared content length and is the denominator
            // for the progress percentage.
            long total = response.body().contentLength();
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Float math keeps the fraction before scaling: 512000 of 1024000 bytes read gives
                // 0.5 * 100 = 50.
                publishProgress((int) (sum * 1.0f / total * 100));// 发布进度
            }
            // Set only after the loop reaches end of stream, so a partial copy that throws never
            // records a path.
            apkPath = file.getAbsolutePath();
            Log.d("file_upload_test","getAbsolutePath "+file.getAbsolutePath());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing the response releases the body stream and the connection whether the copy
            // succeeded or not.
            try {
                if (fos != null) {
                    fos.flush();
                }
                if (response != null) {
                    response.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void installApk(){
        // An isFile check guards against the saved file having been removed since the download.
        File apkFile = new File(apkPath);
        if (apkFile.isFile()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Log.e("installApk: ", apkFile.getAbsolutePath());
            intent.setDataAndType(getUriFromFile(apkFile),"application/vnd.android.package-archive");
            // NEW_TASK is needed because the activity is started from the Application context, not
            // from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The grant flags let the installer open the content URI handed to it on newer Android
            // versions.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION| Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Application instance = MyApplication.getInstance();
            instance.startActivity(intent);
        } else {
            ToastUtils.toastMessage("更新失败");
        }
    }

    private Uri getUriFromFile(File file) {
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(MyApplication.getInstance(), "com.renvolix.delivery.fileprovider", file);
        } else{
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    // 截取下载链接中的文件
    private String getNameFromUrl(String url) {
        // Returns everything after the last '/'; with no slash, lastIndexOf gives -1, so
        // substring(0) returns the whole string.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    // 创建存放文件的文件夹和路径
    private String createFolderAndPath() throws IOException {
        // Resolves to the public Downloads directory plus "/cjh/apk".
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/cjh/apk";
        File dir = new File(path);
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }
}
