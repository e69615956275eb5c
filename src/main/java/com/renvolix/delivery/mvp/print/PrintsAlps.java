/*
 * Builds a printable receipt from a PrintInfo and sends it to the device's "iboxpay_print" system
 * service. printDetail starts a thread that builds the job with createPrintDetailCardHolder and
 * then submits it. The builder walks the line list and picks a layout for each line: a title, a
 * blank line, two columns or three columns. It then appends the optional signature image, QR code
 * and bottom text, and ends with a blank line. The two private helpers pad column text with
 * trailing spaces so the columns line up.
 */
package com.renvolix.delivery.mvp.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.renvolix.delivery.util.Utils;
import com.iboxpay.print.PrintManager;
import com.iboxpay.print.model.CharacterParams;
import com.iboxpay.print.model.GraphParams;
import com.iboxpay.print.model.PrintItemJobInfo;
import com.iboxpay.print.model.PrintJobInfo;

public class PrintsAlps {

    /**
     * Returns at once. Building the job, including any image loading from URLs, and submitting it
     * happen on the new thread rather than the caller's.
     */
    public static void printDetail(Context mContext, PrintInfo infoList) {
        Thread td = new Thread() {
            @Override
            public void run() {
                PrintManager pm = (PrintManager) mContext.getSystemService("iboxpay_print");
                PrintJobInfo printDetailCardHolder = createPrintDetailCardHolder(infoList);
                pm.printLocaleJob(printDetailCardHolder, null);
            }
        };
        td.start();
    }

    public static PrintJobInfo createPrintDetailCardHolder(PrintInfo info) {

        Log.d("AAAA", "PrintsAlps");

        PrintJobInfo printDetailCardHolder = new PrintJobInfo();
        try {

            if (!Utils.isEmpty(info.getPrintLineInfoList())) {
                for (PrintLineInfo mPrintLineInfo : info.getPrintLineInfoList()) {
                    // A line prints as three columns when it has lastContent or isThreeRow is set.
                    // Otherwise it prints as two columns when content is present. Otherwise it
                    // prints the title alone, at 2x2 if bold. With no title, it prints a blank
                    // line.
                    if (TextUtils.isEmpty(mPrintLineInfo.getLastContent()) && !mPrintLineInfo.isThreeRow()) {
                        if (TextUtils.isEmpty(mPrintLineInfo.getContent())) {
                            if (!TextUtils.isEmpty(mPrintLineInfo.getTitle())) {
                                if (mPrintLineInfo.isBold()) {
                                    printDetailCardHolder.addPrintItemJobTask(addJobTitle(mPrintLineInfo.getTitle()));
                                } else {
                                    printDetailCardHolder.addPrintItemJobTask(addJobInfo(mPrintLineInfo.getTitle()));
                                }

                            } else {
                                printDetailCardHolder.addPrintItemJobTask(addJobInfo(" \n"));
                            }

                        } else {
                            // Each column is padded to at least 18 characters. For example, a
                            // 2-character title gets 16 spaces before the content starts.
                            printDetailCardHolder.addPrintItemJobTask(addJobInfo(getDeliveryMoneyDivider(mPrintLineInfo.getTitle()) +
                                    getDeliveryMoneyDivider(mPrintLineInfo.getContent())));
                        }

                    } else {
                        printDetailCardHolder.addPrintItemJobTask(addJobInfo(getDeliveryNumDivider(mPrintLineInfo.getTitle()) +
                                getDeliveryNumDivider(mPrintLineInfo.getContent()) + getDeliveryNumDivider(mPrintLineInfo.getLastContent())));
                    }
                }
            }

            //打印签名图标
            String signImg = info.getSignImg();
            // A bitmap already held by the PrintInfo is used first. The URL is fetched only when
            // that bitmap is null. The caption item is added before the image.
            if (!TextUtils.isEmpty(signImg)) {
                Bitmap bitmap = info.getBitmap();
                if (bitmap == null) {
                    bitmap = Utils.getBitMapByUrl(signImg);
                }
                printDetailCardHolder.addPrintItemJobTask(addJobInfo("门店签字"));
                printDetailCardHolder.addPrintItemJobTask(new PrintItemJobInfo(bitmap, new GraphParams()));
            }

            // The extra blank separator is added only when at least one footer element, the QR
            // code or the bottom text, is present.
            if (!TextUtils.isEmpty(info.getSignResCtzsQrCode()) || !TextUtils.isEmpty(info.getSignBottomContent())) {
                printDetailCardHolder.addPrintItemJobTask(addJobInfo(" \n"));

                if (!TextUtils.isEmpty(info.getSignResCtzsQrCode())) {
                    printDetailCardHolder.addPrintItemJobTask(addJobInfo(" \n"));
                    printDetailCardHolder.addPrintItemJobTask(addJobInfo("微信扫码关注公众号，货品订单实时推送"));
                    printDetailCardHolder.addPrintItemJobTask(addJobInfo(" \n"));

                    Bitmap print_qr = Utils.getBitMapByUrl(info.getSignResCtzsQrCode());
                    // A QR image that fails to load is skipped. Its caption and spacing lines have
                    // already been added, so they still print.
                    if (print_qr != null) {
                        printDetailCardHolder.addPrintItemJobTask(new PrintItemJobInfo(print_qr, new GraphParams()));
                    }
                }

                if (!TextUtils.isEmpty(info.getSignBottomContent())) {
                    printDetailCardHolder.addPrintItemJobTask(addJobInfo(" \n"));

                    printDetailCardHolder.addPrintItemJobTask(addJobInfo(info.getSignBottomContent()));
                }
            }

            //换行
            printDetailCardHolder.addPrintItemJobTask(addJobInfo(" \n"));


        } catch (Exception e) {
            // After any exception no more items are added, but the job built so far is still
            // returned and printed.
            e.printStackTrace();
        }

        return printDetailCardHolder;
    }

    //标题
    public static PrintItemJobInfo addJobTitle(String text) {
        // Body text uses CharacterParams(1, 1), and the column padding widths assume that size.
        return new PrintItemJobInfo(text, new CharacterParams(2, 2));
    }

    //正文
    public static PrintItemJobInfo addJobInfo(String text) {
        return new PrintItemJobInfo(text, new CharacterParams(1, 1));
    }

    /**
     * @param content 原始文本内容
     * @return 把内容转化为按照规定格式输出
     */
    private static String getDeliveryNumDivider(String content) {

        StringBuilder sb = new StringBuilder(content);

        if (!TextUtils.isEmpty(content)) {

            // Only characters after the first three count. Padding is (3 - n) + (12 - n) = 15 - 2n
            // spaces, where n is that remainder's length. For example, "数量" gives n = 0 and 15
            // spaces, and "12345" gives n = 2 and 11 spaces. From n = 8 on, the count is negative
            // and nothing is appended.
            String text = content.substring(Math.min(3, content.length()), content.length());

            int leftSpaceNum = 3 - text.length();
            int rightSpaceNum = 12 - text.length();
            int allSpaceNum = leftSpaceNum + rightSpaceNum;

            for (int i = 0; i < allSpaceNum; i++) {
                sb.append(" ");
            }
        }

        return sb.toString();
    }

    private static String getDeliveryMoneyDivider(String content) {

        int leftSpaceNum = 0;
        if (!TextUtils.isEmpty(content)) {
            // Pads to 18 characters. Text of 18 or more characters is left as it is, so long
            // values push later columns right.
            leftSpaceNum = (content.length() >= 18 ? 0 : (18 - content.length()));
        }

        StringBuilder sb = new StringBuilder(content);
        for (int i = 0; i < leftSpaceNum; i++) {
            sb.append(" ");
        }

        return sb.toString();
    }


}
