/*
 * Robolectric tests for the slip-printing screens (signature, preview, printer list), the
 * settlement slip builder and the printer's text encoding. setUp logs in, clears
 * PrinterInstance.SENT, nulls the Printer and PrintfManager singletons by reflection, grants
 * Bluetooth and pairs one shadow device, so no test inherits a printer object from another. The
 * printer works on pool threads, so tests poll with waitFor, which sleeps and idles the main
 * looper in turns. Printed text is read by decoding the byte blocks gathered in SENT, preview
 * contents through the ListView's PrintLineInfo items, and stored effects through BackendServer's
 * tables.
 */
package com.renvolix.delivery.mvp.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.print.sdk.PrinterInstance;
import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.renvolix.backend.BackendServer;
import com.renvolix.backend.Rows;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.utils.printer.Printer;
import com.renvolix.delivery.view.UniversalLoadingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Job: print a delivery slip. The signature screen uploads the customer's signature, the preview
 * builds the slip of the order, and printing it without a chosen printer leads to the printer
 * list, where the paired printer is connected and the slip sent to it. A collection's preview
 * shows how often it was printed.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintDeliverySlipTest {

    /**
     * The paired device's address; the signed-slip test also expects it to be saved as the chosen
     * printer.
     */
    private static final String PRINTER_ADDRESS = "00:11:22:33:44:55";
    /**
     * The delivery slip id used by most tests, both in the screens' PrintHelpEntity and in the
     * store lookups.
     */
    private static final int DELIVERY_ORDER = 2;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn("13800000001");
        // SENT gathers the byte blocks the printer writes; it is cleared so each test reads only
        // its own output.
        PrinterInstance.SENT.clear();
        // The printer and the printer list's manager live for the process; each test starts anew.
        for (Class<?> c : new Class<?>[]{Printer.class, PrintfManager.class}) {
            // The field names are looked up by string, so renaming sPrinter or sInstance makes
            // setUp throw NoSuchFieldException.
            Field f = c.getDeclaredField(c == Printer.class ? "sPrinter" : "sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The Bluetooth group is granted here; nextWithBluetoothRefusedAsksForAPrinter denies it
        // again after setUp.
        shadowOf(app).grantPermissions(Permission.Group.BLUETOOTH);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(PRINTER_ADDRESS);
        shadowOf(printer).setName("Slip Printer");
        // The adapter is enabled and reports exactly this one bonded device, which is why the
        // printer list is expected to hold one row.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
    }

    /**
     * A delivery-slip print request; the restaurant id 101 and out-order id 11 are fixed, and only
     * the slip id varies.
     */
    private static PrintHelpEntity deliveryHelp(int deliveryOrderId) {
        PrintHelpEntity help = new PrintHelpEntity();
        help.setFromType(PrintStatusHelper.DELIVERY);
        help.setDeliveryOrderId(deliveryOrderId);
        help.setResId(101);
        help.setOutOrderId(11);
        return help;
    }

    private static Intent intentFor(Class<?> screen, PrintHelpEntity help) {
        // Every print screen here reads its request from the "PrintHelpEntity" extra.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("PrintHelpEntity", help);
    }

    /** Runs the main looper until the condition holds; the printer works on pool threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of a 20 ms sleep plus a main-looper idle, so about 5 s of sleeping
        // before the final assert fails the test instead of letting it hang.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String sentText() {
        StringBuilder text = new StringBuilder();
        for (byte[] block : PrinterInstance.SENT) {
            // Blocks are decoded as GBK, the charset the signed-slip test's text is matched in;
            // the UTF-8 test decodes them itself.
            text.append(new String(block, Charset.forName("GBK")));
        }
        return text.toString();
    }

    /**
     * Down, move and up events 10 ms apart draw one stroke, so the pad holds a signature to
     * upload.
     */
    public static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    public void signedSlipIsPreviewedAndPrintedOnThePairedPrinter() throws Exception {
        // The customer signs; the preview button uploads the signature and stores it on the order.
        DeliverySignatureActivity signing = Robolectric.buildActivity(DeliverySignatureActivity.class,
                intentFor(DeliverySignatureActivity.class, deliveryHelp(DELIVERY_ORDER))).setup().get();
        sign(signing.findViewById(R.id.id_signature));
        signing.findViewById(R.id.id_tv_preview).performClick();
        JsonObject slip = BackendServer.get().store().find("deliverySlips", DELIVERY_ORDER);
        // Each round also moves the main looper's clock on by 700 ms, so delayed posts of the
        // signature screen run; it ends once the slip has a non-empty signImg.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            return !Rows.str(slip, "signImg").isEmpty();
        });
        Intent preview = shadowOf(signing).getNextStartedActivity();
        assertEquals(DeliveryPrintPreviewActivity.class.getName(), preview.getComponent().getClassName());

        // The preview lists the slip of the order; printing it with no printer chosen yet opens
        // the printer list.
        DeliveryPrintPreviewActivity previewing = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class, preview)
                .setup().get();
        ListView lines = previewing.findViewById(R.id.id_listview);
        // More than 10 lines only checks that the order's slip was built, not its exact layout.
        assertTrue(lines.getAdapter().getCount() > 10);
        // No printer was set up in this test, so printing opens PrintfBlueListActivity instead of
        // sending anything.
        previewing.findViewById(R.id.id_tv_print).performClick();
        Intent list = shadowOf(previewing).getNextStartedActivity();
        assertEquals(PrintfBlueListActivity.class.getName(), list.getComponent().getClassName());

        // The paired printer is listed; choosing it connects, and "next" prints the slip.
        PrintfBlueListActivity printers = Robolectric.buildActivity(PrintfBlueListActivity.class, list).setup().get();
        RecyclerView devices = printers.findViewById(R.id.id_recyclerView);
        // The device list fills on the main looper, so it is idled before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, devices.getAdapter().getItemCount());
        devices.getChildAt(0).performClick();
        // Clicking the row starts the connection off the main thread; isConnect is polled until it
        // holds.
        waitFor(() -> PrintfManager.getInstance().isConnect());
        printers.findViewById(R.id.id_to_next).performClick();
        // The slip counts as fully sent once both the order number and four newline-space runs
        // have arrived; stopping earlier would make the checks below see a partial slip.
        waitFor(() -> sentText().contains("PS202405060002") && sentText().contains("\n \n \n \n"));

        String text = sentText();
        assertTrue(text, text.contains("Renvolix Fresh Delivery"));
        assertTrue(text, text.contains("Green Bowl"));
        assertTrue(text, text.contains("Zhang Wei"));
        assertTrue(text, text.contains("Bowl set"));
        assertTrue(text, text.contains("门店签字"));
        // Choosing the printer saves its address under BONDED_BLUETOOTH_ADDRESS.
        assertEquals(PRINTER_ADDRESS, com.renvolix.common.utils.SharedPreferenceManager.get("BONDED_BLUETOOTH_ADDRESS", ""));
        // Printing also records the slip in "printRecords" under skId.
        assertFalse(BackendServer.get().store().where("printRecords", "skId", DELIVERY_ORDER).isEmpty());
    }

    @Test
    public void aCollectionPrintedTwiceShowsTheCountOnItsPreview() {
        PrintHelpEntity help = new PrintHelpEntity();
        help.setFromType(PrintStatusHelper.RECEIPT);
        help.setReceiptOrderId(701);
        DeliveryPrintPreviewActivity printing = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class,
                intentFor(DeliveryPrintPreviewActivity.class, help)).setup().get();
        // Each click is followed by an idle so the print's effect lands before the next click and
        // before the preview is rebuilt.
        for (int i = 0; i < 2; i++) {
            printing.findViewById(R.id.id_tv_print).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        DeliveryPrintPreviewActivity previewing = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class,
                intentFor(DeliveryPrintPreviewActivity.class, help)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView lines = previewing.findViewById(R.id.id_listview);
        boolean counted = false;
        for (int i = 0; i < lines.getAdapter().getCount(); i++) {
            Object line = lines.getAdapter().getItem(i);
            // counted is OR-ed over every line, so the count line may sit anywhere in the preview.
            counted |= line instanceof PrintLineInfo && "打印次数：第2次".equals(((PrintLineInfo) line).getTitle());
        }
        assertTrue(counted);
    }

    @Test
    public void aDeliveryPaidOnTheSpotPreviewsItsReceipt() {
        // The inserted row gets its id from the store, and that id is handed to the preview as the
        // receipt order.
        JsonObject paid = BackendServer.get().store().insert("collections", com.google.gson.JsonParser.parseString(
                "{\"disId\":1,\"userId\":1,\"resId\":101,\"skTime\":\"2024-05-06 09:35:00\",\"orders\":[],"
                + "\"ysPrice\":\"37.20\",\"discountPrice\":\"2.20\",\"ssAllPrice\":\"35.00\",\"state\":20}").getAsJsonObject());
        PrintHelpEntity help = deliveryHelp(DELIVERY_ORDER);
        help.setFromType(PrintStatusHelper.DELIVERY_RECEIPT);
        help.setReceiptOrderId(paid.get("id").getAsInt());
        DeliveryPrintPreviewActivity previewing = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class,
                intentFor(DeliveryPrintPreviewActivity.class, help)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String text = previewText(previewing);
        // Bowl sets 20 x 1.5 and cups (10 - 1 returned) x 0.8; 2.2 off, 35 taken
        assertTrue(text, text.contains("37.2"));
        // 30 for the bowl sets plus 7.2 for the cups gives 37.2; less 2.2 off gives the 35.0 shown
        // after the print_ys_money label.
        assertTrue(text, text.contains(previewing.getString(R.string.print_ys_money) + " 35.0"));
        // The receipt number is "SK" and the id padded to eight digits, so this expects the insert
        // to get id 703.
        assertTrue(text, text.contains(previewing.getString(R.string.print_receipt_no) + "SK00000703"));
        assertTrue(text, text.contains(previewing.getString(R.string.print_receipt_time) + "2024-05-06 09:35:00"));
    }

    /** The preview's lines, one a row: title|content|last content. */
    public static String previewText(DeliveryPrintPreviewActivity preview) {
        // Non-PrintLineInfo items are skipped; since fields are joined with '|', a label and its
        // value are matched only when one field holds both.
        ListView lines = preview.findViewById(R.id.id_listview);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.getAdapter().getCount(); i++) {
            if (lines.getAdapter().getItem(i) instanceof PrintLineInfo) {
                PrintLineInfo line = (PrintLineInfo) lines.getAdapter().getItem(i);
                text.append(line.getTitle()).append('|').append(line.getContent()).append('|')
                        .append(line.getLastContent()).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    public void aSettlementSlipSkipsAnOrderWithoutKinds() {
        // The first order has no tableware kinds, the second one kind; titles join the date and
        // the kind name with nothing between them.
        SettlementPrintEntity settlement = new com.google.gson.Gson().fromJson(
                "{\"disName\":\"Renvolix Fresh Delivery\",\"orders\":[{\"createTime\":\"2024-05-06\",\"types\":[]},"
                + "{\"createTime\":\"2024-05-07\",\"types\":[{\"tbTypeName\":\"Bowl set\",\"actualCountNum\":20}]}]}",
                SettlementPrintEntity.class);
        PrintInfo slip = PrintsDetailsManager.loadSettlementData(RuntimeEnvironment.getApplication(), settlement);
        StringBuilder titles = new StringBuilder();
        for (PrintLineInfo line : slip.getPrintLineInfoList()) {
            titles.append(line.getTitle()).append('\n');
        }
        assertTrue(titles.toString(), titles.toString().contains("2024-05-07Bowl set\n"));
        // The first order's date must not appear in any title, so no line at all is built for an
        // order without kinds.
        assertFalse(titles.toString(), titles.toString().contains("2024-05-06"));
    }

    @Test
    public void aSlipOfAnotherCompanyFailsToLoad() {
        // Slip 4 is one the logged-in company does not own, so loading it fails.
        DeliveryPrintPreviewActivity previewing = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class,
                intentFor(DeliveryPrintPreviewActivity.class, deliveryHelp(4))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UniversalLoadingView loading = previewing.findViewById(R.id.loadingView);
        // The loading view ends in its empty or failed state instead of showing lines.
        assertTrue(loading.isEmptyOrFailState());
    }

    @Test
    public void withoutTheOneLineSignTypeCountsArePackedThreePerRow() {
        DeliveryPrintPreviewActivity previewing = Robolectric.buildActivity(DeliveryPrintPreviewActivity.class,
                intentFor(DeliveryPrintPreviewActivity.class, deliveryHelp(DELIVERY_ORDER))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView lines = previewing.findViewById(R.id.id_listview);
        PrintLineInfo counts = null;
        for (int i = 0; i < lines.getAdapter().getCount(); i++) {
            Object line = lines.getAdapter().getItem(i);
            // counts == null keeps the first three-per-row line; if there is none, counts stays
            // null and the asserts below throw.
            if (line instanceof PrintLineInfo && ((PrintLineInfo) line).isThreeRow() && counts == null) {
                counts = (PrintLineInfo) line;
            }
        }
        // The first three-per-row line carries actual (20), present (2) and recovery (18) counts
        // in title, content and last content.
        assertEquals(previewing.getString(R.string.delivery_actual_num) + " 20", counts.getTitle());
        assertEquals(previewing.getString(R.string.delivery_present_num) + " 2", counts.getContent());
        assertEquals(previewing.getString(R.string.delivery_recovery_num) + " 18", counts.getLastContent());
    }

    @Test
    public void nextWithoutAConnectedPrinterAsksForOne() {
        PrintfBlueListActivity printers = Robolectric.buildActivity(PrintfBlueListActivity.class,
                intentFor(PrintfBlueListActivity.class, deliveryHelp(DELIVERY_ORDER))).setup().get();
        // setUp left no printer object and nothing is connected, so "next" sends nothing and shows
        // a dialog.
        printers.findViewById(R.id.id_to_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrinterInstance.SENT.isEmpty());
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void nextWithBluetoothRefusedAsksForAPrinter() {
        // Same as the test above but with Bluetooth refused; the outcome is again an empty SENT
        // and a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Permission.Group.BLUETOOTH);
        PrintfBlueListActivity printers = Robolectric.buildActivity(PrintfBlueListActivity.class,
                intentFor(PrintfBlueListActivity.class, deliveryHelp(DELIVERY_ORDER))).setup().get();
        printers.findViewById(R.id.id_to_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrinterInstance.SENT.isEmpty());
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void textGoesAsUtf8WhenTheCompanyAsksForIt() throws Exception {
        // ENCODETYPE 2 selects UTF-8; the saved address lets Printer connect without the printer
        // list.
        SpUtil.put("ENCODETYPE", 2);
        com.renvolix.common.utils.SharedPreferenceManager.put("BONDED_BLUETOOTH_ADDRESS", PRINTER_ADDRESS);
        PrintInfo info = new PrintInfo();
        info.setPrintLineInfoList(Collections.singletonList(new PrintLineInfo("配送单")));
        // A one-element array because the lambda below cannot assign a local; the print callback
        // sets it from another thread.
        boolean[] printed = new boolean[1];
        // doPrint is only called from inside setup's callback, so printing starts after the
        // connection attempt has finished.
        Printer.getDefault().setup((ok, msg) -> Printer.getDefault().doPrint(info, (done, m) -> printed[0] = done));
        waitFor(() -> printed[0]);
        StringBuilder utf8 = new StringBuilder();
        for (byte[] block : PrinterInstance.SENT) {
            utf8.append(new String(block, Charset.forName("UTF-8")));
        }
        assertTrue(utf8.toString().contains("配送单"));
    }
}
