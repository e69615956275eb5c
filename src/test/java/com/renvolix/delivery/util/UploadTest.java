/*
 * Checks that two temporary images sent through ApiService.uploadMultipleFiles in one call return
 * a URL and leave two rows in the backend's "uploads" table.
 */
package com.renvolix.delivery.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.http.api.ApiService;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The common upload: several images go up in one request.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
    }

    @Test
    public void severalImagesGoUpTogether() throws Exception {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File image = File.createTempFile("upload", ".jpg");
            image.deleteOnExit();
            Files.write(image.toPath(), new byte[]{1, 2, 3});
            // Utils.fileToMultipartBody turns each file path into one multipart part.
            parts.add(Utils.fileToMultipartBody(image.getPath()));
        }
        // The ApiService comes from the app's own Retrofit, and blockingFirst waits for the first
        // response.
        String url = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent().retrofit()
                .create(ApiService.class).uploadMultipleFiles(parts).blockingFirst().getData().getUrl();
        assertNotNull(url);
        // Two rows means each part was stored on its own, though only one URL comes back.
        assertEquals(2, BackendServer.get().store().table("uploads").size());
    }
}
