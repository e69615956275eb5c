/*
 * Builds a print job for the device's built-in printer from a PrintInfo and submits it through the
 * PrintManager system service. setup fetches that service and must run before doPrint, which
 * builds and prints on a ThreadPool thread and reports success on that same thread. buildPrintJob
 * turns each line into text items, padding columns with spaces to fixed widths, then appends the
 * signature image, QR codes and footer text in a fixed order.
 */
package com.renvolix.delivery.utils.printer;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.renvolix.common.app.CjhApplication;
import com.renvolix.delivery.mvp.print.PrintInfo;
import com.renvolix.delivery.mvp.print.PrintLineInfo;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.utils.ThreadPool;
import com.iboxpay.print.PrintManager;
import com.iboxpay.print.model.CharacterParams;
import com.iboxpay.print.model.GraphParams;
import com.iboxpay.print.model.PrintItemJobInfo;
import com.iboxpay.print.model.PrintJobInfo;

/**
 * 内置打印机
 */

public class AlpsPrinter implements IPrinter {

    private static final String ALPS_PRINTER_SERVICE = "iboxpay_print";

    private PrintManager mPrintManager;


    AlpsPrinter() {
    }

    @Override
    public void setup(Callback callback) {
        // The manager is looked up once and reused on later setup calls.
        if (mPrintManager == null) {
            mPrintManager = (PrintManager) CjhApplication.getInstance(0).getSystemService(ALPS_PRINTER_SERVICE);
        }
        callback.onResult(true, "连接成功!");
    }

    @Override
    public void doPrint(PrintInfo info, Callback callback) {
        // Building and printing run off the caller's thread, since building may load images
        // through Utils.getBitMapByUrl; the callback therefore runs on a pool thread.
        ThreadPool.execute(() -> {
            //调用打印接口
            mPrintManager.printLocaleJob(buildPrintJob(info), null);
            // Reported once printLocaleJob returns; no result listener is passed, so the outcome
            // is not checked.
            callback.onResult(true, "打印成功");
        });
    }

    private PrintJobInfo buildPrintJob(PrintInfo info) {
        Log.d("AAAA", "AlpsPrinter");
        PrintJobInfo jobInfo = new PrintJobInfo();
        // Any exception while building, such as a null string reaching a padding helper, stops
        // building; the items added so far are still returned and printed.
        try {
            // 构建打印任务
            if (!Utils.isEmpty(info.getPrintLineInfoList())) {
                for (PrintLineInfo item : info.getPrintLineInfoList()) {
                    // Lines with no last content that are not three-row print as a padded title
                    // and content pair, a bold or plain title, or a blank line; otherwise title,
                    // content and last content print as three padded columns.
                    if (TextUtils.isEmpty(item.getLastContent()) && !item.isThreeRow()) {
                        if (!TextUtils.isEmpty(item.getContent())) {
                            jobInfo.addPrintItemJobTask(addJobInfo(
                                    getDeliveryMoneyDivider(item.getTitle())
                                            + getDeliveryMoneyDivider(item.getContent())
                            ));
                        } else if (!TextUtils.isEmpty(item.getTitle())) {
                            if (item.isBold()) {
                                jobInfo.addPrintItemJobTask(addJobTitle(item.getTitle()));
                            } else {
                                jobInfo.addPrintItemJobTask(addJobInfo(item.getTitle()));
                            }
                        } else {
                            jobInfo.addPrintItemJobTask(addJobInfo(" \n"));
                        }
                    } else {
                        //add divider
                        jobInfo.addPrintItemJobTask(addJobInfo(
                                getDeliveryNumDivider(item.getTitle())
                                        + getDeliveryNumDivider(item.getContent())
                                        + getDeliveryNumDivider(item.getLastContent())));
                    }
                }
            }
            //add sign
            String signImg = info.getSignImg();
            // The signature bitmap already on info is preferred; the URL is fetched only when none
            // is set.
            if (!TextUtils.isEmpty(signImg)) {
                Bitmap bitMap = null;
                if (info.getBitmap() != null) {
                    bitMap = info.getBitmap();
                } else {
                    bitMap = Utils.getBitMapByUrl(signImg);
                }

                jobInfo.addPrintItemJobTask(addJobInfo("门店签字"));
                jobInfo.addPrintItemJobTask(new PrintItemJobInfo(bitMap, new GraphParams()));
            }

            //公众号二维码
            if (!TextUtils.isEmpty(info.getSignResCtzsQrCode())
                    || !TextUtils.isEmpty(info.getSignBottomContent())) {

                // The heading text is printed even when the QR image fails to load, since only a
                // null bitmap is skipped.
                if (!TextUtils.isEmpty(info.getSignResCtzsQrCode())) {
                    jobInfo.addPrintItemJobTask(addJobInfo(" \n"));
                    jobInfo.addPrintItemJobTask(addJobInfo("微信扫码关注公众号，货品订单实时推送"));
                    jobInfo.addPrintItemJobTask(addJobInfo(" \n"));
                    Bitmap signResCtzsQrCode = Utils.getBitMapByUrl(info.getSignResCtzsQrCode());
                    if (signResCtzsQrCode != null) {
                        jobInfo.addPrintItemJobTask(new PrintItemJobInfo(signResCtzsQrCode, new GraphParams()));
                    }
                }

                if (!TextUtils.isEmpty(info.getSignBottomContent())) {
                    jobInfo.addPrintItemJobTask(addJobInfo(" \n"));
                    jobInfo.addPrintItemJobTask(addJobInfo(info.getSignBottomContent()));
                }

            }

            // 微信支付二维码
            if (!TextUtils.isEmpty(info.getWxCtXcxSkm())) {
                // Payment QR block: a spacer, the image if it loads, another spacer, then the
                // caption.
                jobInfo.addPrintItemJobTask(addJobInfo(" \n"));
                Bitmap wxCtXcxSkm = Utils.getBitMapByUrl(info.getWxCtXcxSkm());
                if (wxCtXcxSkm != null) {
                    jobInfo.addPrintItemJobTask(new PrintItemJobInfo(wxCtXcxSkm, new GraphParams()));
                }
                jobInfo.addPrintItemJobTask(addJobInfo(" \n"));
                jobInfo.addPrintItemJobTask(addJobInfo("长按或扫码识别，快速支付"));
            }

            //换行
            jobInfo.addPrintItemJobTask(addJobInfo(" \n"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jobInfo;
    }

    public PrintItemJobInfo addJobTitle(String msg) {
        PrintItemJobInfo item = null;
        // Titles use CharacterParams(2, 2), while ordinary text in addJobInfo uses (1, 1).
        item = new PrintItemJobInfo(msg, new CharacterParams(2, 2));
        return item;
    }

    public PrintItemJobInfo addJobInfo(String msg) {
        PrintItemJobInfo item = null;
        item = new PrintItemJobInfo(msg, new CharacterParams(1, 1));
        return item;
    }

    /**
     * 配送号的打印机处理
     */
    private String getDeliveryNumDivider(String str) {
        // Pads by 15 minus twice the length past the first three characters: "ABCDE" has "DE" past
        // them, so 15 - 4 = 11 spaces give 16 characters. An empty string gets no padding, and
        // neither does a string with more than seven characters past the first three.
        StringBuilder builder = new StringBuilder(str);
        if (!TextUtils.isEmpty(str)) {
            String endStr = str.substring(Math.min(3, str.length()));
            int space = 12 - endStr.length() + (3 - endStr.length());
            for (int i = 0; i < space; i++) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    /**
     * 配送费 金额的打印机处理
     */
    private String getDeliveryMoneyDivider(String str) {
        // Right-pads to 18 characters, so a 3-character label gets 15 spaces; strings of 18 or
        // more characters are unchanged.
        int length = str.length();
        int space = 0;
        if (!TextUtils.isEmpty(str)) {
            if (length < 18) {
                space = 18 - length;
            }
        }
        StringBuilder builder = new StringBuilder(str);
        for (int i = 0; i < space; i++) {
            builder.append(" ");
        }
        return builder.toString();
    }

    @Override
    public boolean canPrint() {
        return true;
    }
}
