/*
 * Robolectric tests that run the proof-photo and restaurant-video screens against the in-process
 * BackendServer store. Each test builds an activity from an intent and presses views through the
 * OutOrderTests click, row and next helpers. The gallery is imitated by handing a picture straight
 * to the picker's result fragment. Results are checked on the "deliverySlips" row the screen
 * writes, on adapter item counts and on whether the screen finishes.
 */
package com.renvolix.delivery.mvp.outorder;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.click;

import static com.renvolix.delivery.mvp.outorder.OutOrderTests.next;
import static com.renvolix.delivery.mvp.outorder.OutOrderTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvolix.backend.BackendServer;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.PZImagesEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryUpLoadPZActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.VideoPlayerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Proof photos of a delivery order are picked from the gallery, uploaded and kept with it;
 * a restaurant's video plays from the restaurant list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofPhotoJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from the state OutOrderTests.setUp leaves.
        OutOrderTests.setUp();
    }

    /** What the gallery hands back: one picture. */
    private static void galleryReturns(Activity activity) throws Exception {
        // The Uri handed back below points at this temporary file, which holds a handful of fixed
        // bytes.
        File picture = File.createTempFile("proof", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The picker's result is delivered by finding its fragment under the tag
        // "PicSelector.ResultFragment" and calling onActivityResult directly. findFragmentByTag
        // gives null when no such fragment was added, and the call then throws, so each caller
        // clicks the add tile before this.
        Fragment picker = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("PicSelector.ResultFragment");
        // The request code and RESULT_OK are passed as they stand; the picture goes in as the
        // intent's data Uri.
        picker.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aPickedPhotoIsUploadedAndKeptWithTheDeliveryOrder() throws Exception {
        // The detail screen of delivery order 2 starts the proof screen from ll_pz. next gives the
        // intent it started, and that intent is reused to open the proof screen twice.
        DeliveryOrderDetailActivity detail = Robolectric.buildActivity(DeliveryOrderDetailActivity.class,
                new Intent().putExtra("deliveryOrderId", 2).putExtra("outOrderId", -1)).setup().get();
        click(detail, R.id.ll_pz);
        Intent toProof = next(detail, DeliveryUpLoadPZActivity.class);

        DeliveryUpLoadPZActivity proof = Robolectric.buildActivity(DeliveryUpLoadPZActivity.class, toProof).setup().get();
        RecyclerView pictures = proof.findViewById(R.id.recyclerView);
        // Row 0 holds the add tile (fl_add); pressing it adds the picker fragment that
        // galleryReturns feeds.
        click(row(pictures, 0).findViewById(R.id.fl_add));
        galleryReturns(proof);
        // One picked photo gives two items, the photo plus the add row; the second test adds a
        // kept photo and expects three.
        assertEquals(2, pictures.getAdapter().getItemCount());
        ((EditText) proof.findViewById(R.id.et_content)).setText("Signed by the cook");
        // tv_sub uploads the picture and saves the slip; the store row is read right after, with
        // no looper idling in between.
        click(proof, R.id.tv_sub);

        // Slip 2 in the store is what the submit wrote: one uploaded URL under imgUrls and the
        // remark under "jietuRemark".
        JsonObject slip = BackendServer.get().store().get("deliverySlips", 2);
        assertEquals(1, slip.getAsJsonArray("imgUrls").size());
        assertEquals("Signed by the cook", slip.get("jietuRemark").getAsString());
        // The screen closes after a successful submit; the empty-submit test checks that it stays
        // open otherwise.
        assertTrue(proof.isFinishing());

        // opened again, the screen shows the kept photo and remark
        DeliveryUpLoadPZActivity again = Robolectric.buildActivity(DeliveryUpLoadPZActivity.class, toProof).setup().get();
        // Reopened from the same intent, the screen reloads slip 2 and shows the kept photo plus
        // the add row, and the remark.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Signed by the cook", ((EditText) again.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void aKeptPhotoListedAfterAPickedOneIsSentWithIt() throws Exception {
        // Opened directly with the "orderId" extra, not through the detail screen.
        DeliveryUpLoadPZActivity proof = Robolectric.buildActivity(DeliveryUpLoadPZActivity.class,
                new Intent().putExtra("orderId", 2)).setup().get();
        RecyclerView pictures = proof.findViewById(R.id.recyclerView);
        click(row(pictures, 0).findViewById(R.id.fl_add));
        galleryReturns(proof);
        // the order's kept photo comes in after the pick, so it is listed behind it
        proof.getPZImagesSuccess(true, new Gson().fromJson(
                "{\"imgUrls\":[\"http://127.0.0.1:18080/files/kept.jpg\"]}", PZImagesEntity.class));
        // getPZImagesSuccess is called by hand after the pick, so the kept URL is listed behind
        // the picked photo: two photos and the add row make 3.
        assertEquals(3, pictures.getAdapter().getItemCount());
        click(proof, R.id.tv_sub);

        JsonArray sent = BackendServer.get().store().get("deliverySlips", 2).getAsJsonArray("imgUrls");
        // Both photos are sent, the newly uploaded one and the kept URL that is passed on as it
        // is.
        assertEquals(2, sent.size());
        assertTrue(sent.toString().contains("http://127.0.0.1:18080/files/kept.jpg"));
        assertTrue(proof.isFinishing());
    }

    @Test
    public void submittingWithoutAPhotoSendsNothing() {
        DeliveryUpLoadPZActivity proof = Robolectric.buildActivity(DeliveryUpLoadPZActivity.class,
                new Intent().putExtra("orderId", 2)).setup().get();
        // With only the add row listed, submitting writes nothing and the screen stays open.
        click(proof, R.id.tv_sub);
        assertTrue(!BackendServer.get().store().get("deliverySlips", 2).has("imgUrls"));
        assertTrue(!proof.isFinishing());
    }

    @Test
    public void aRestaurantVideoPlaysFromTheRestaurantList() {
        // Reuses DeliverOrderJobTest's preparation and its RUN id, which the restaurant list
        // receives as "id".
        DeliverOrderJobTest.inDelivery();
        // Giving restaurant 101 a videoUrl is what makes its row show ll_video.
        BackendServer.get().store().get("restaurants", 101).addProperty("videoUrl", "http://127.0.0.1:18080/files/green-bowl.mp4");
        SelectRestActivity select = Robolectric.buildActivity(SelectRestActivity.class,
                new Intent().putExtra("id", DeliverOrderJobTest.RUN)).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Row 1 of the list is taken to be restaurant 101.
        View greenBowl = row(list, 1);
        View video = greenBowl.findViewById(R.id.ll_video);
        assertEquals(View.VISIBLE, video.getVisibility());
        click(video);
        Intent toPlayer = next(select, VideoPlayerActivity.class);
        // The player receives the video URL under the "URL" extra.
        assertEquals("http://127.0.0.1:18080/files/green-bowl.mp4", toPlayer.getStringExtra("URL"));

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, toPlayer).setup().get();
        // The player hides its title, and its back button finishes the activity.
        assertEquals(View.GONE, ((com.renvolix.delivery.view.MyStandardGSYVideoPlayer) player.findViewById(R.id.video_player))
                .getTitleTextView().getVisibility());
        click(((com.renvolix.delivery.view.MyStandardGSYVideoPlayer) player.findViewById(R.id.video_player)).getBackButton());
        assertTrue(player.isFinishing());
    }
}
