/*
 * Turns a test script name and an ordered list of test items into one test_script XML string.
 * toXml writes a root element carrying the escaped name, then one test element for each item of a
 * recognised type, then closes the root. Each test element has an order attribute counted from 1.
 * Items of any other type are skipped without using up an order number. Durations pass through
 * DurationValue.millis, and an optional duration that is null is written as the text null.
 */
package app.testscript;

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem;

import android.text.TextUtils;

import java.util.ArrayList;

import duration.DurationValue;

import speedtest.ui2.Intrinsics;

import app.core2.BindingAdapters;

public abstract class TestScriptXmlBuilder {

    /**
     * Builds the test_script XML document. The name, URLs and phone numbers are XML-escaped, so
     * quotes, ampersands or angle brackets in them are written as entity references.
     */
    public static String toXml(String testScriptName, ArrayList<CustomTestItem> items) {
        // Only the name is null-checked here. An empty items list yields <test_script
        // name="x"><tests></tests></test_script>.
        Intrinsics.checkNotNullParameter(testScriptName, "testScriptName");

        StringBuilder sb = new StringBuilder();

        sb.append("<test_script name=\"" + TextUtils.htmlEncode(String.valueOf(testScriptName)) + "\"><tests>");

        // i is the 1-based order attribute and only advances after an item is appended. Items
        // [wait, unknown type, call] therefore get orders 1 and 2.
        int i = 1;
        for (CustomTestItem item : items) {
            String str;
            if (item instanceof CustomTestItem.CustomTestItemWait) {
                CustomTestItem.CustomTestItemWait itemWait = (CustomTestItem.CustomTestItemWait) item;
                // When getDuration_FghU774 returns null, the conditional yields a null Long and
                // string concatenation writes duration="null".
                str = new StringBuilder()
                        .append("<test order=\"" + i + "\" test_type=\"wait\">")
                        .append("<wait duration=\"" + ((itemWait.getDuration_FghU774() != null) ? java.lang.Long.valueOf(DurationValue.millis(itemWait.getDuration_FghU774())) : null) + "\"/>")
                        .append("</test>")
                        .toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            } else if (item instanceof CustomTestItem.CustomTestItemCall) {
                CustomTestItem.CustomTestItemCall itemCall = (CustomTestItem.CustomTestItemCall) item;
                // msisdn holds the escaped phone number, and duration follows the same null rule
                // as the wait test.
                str = new StringBuilder()
                        .append("<test order=\"" + i + "\" test_type=\"calltest\">")
                        .append("<call_test msisdn=\"" + TextUtils.htmlEncode(String.valueOf(itemCall.getPhoneNumber())) + "\" duration=\"" + ((itemCall.getDuration_FghU774() != null) ? java.lang.Long.valueOf(DurationValue.millis(itemCall.getDuration_FghU774())) : null) + "\"/>")
                        .append("</test>")
                        .toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            } else if (item instanceof CustomTestItem.CustomTestItemGalreNia) {
                // Unlike the speed tests, the download and upload max_size values here are written
                // exactly as the getters return them, without BindingAdapters.formatSize.
                CustomTestItem.CustomTestItemGalreNia itemDx = (CustomTestItem.CustomTestItemGalreNia) item;

                // The data experience test nests download, upload and ping elements; URLs are
                // escaped, and no getter value is null checked.
                str = ("<test order=\"" + i + "\" test_type=\"dataexperiencetest\">")
                        + "<data_experience_test>"
                        + ("<download_test url=\"" + TextUtils.htmlEncode(String.valueOf(itemDx.getDownloadUrl())) + "\" max_size=\"" + itemDx.getDownloadMaxSizeBytes() + "\"/>")
                        + ("<upload_test url=\"" + TextUtils.htmlEncode(String.valueOf(itemDx.getUploadUrl())) + "\" max_size=\"" + itemDx.getUploadMaxSizeBytes() + "\"/>")
                        + ("<ping_test url=\"" + TextUtils.htmlEncode(String.valueOf(itemDx.getPingUrl())) + "\"/>")
                        + "</data_experience_test>"
                        + "</test>";

                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            } else if (item instanceof CustomTestItem.CustomTestItemSpeedDownload) {
                CustomTestItem.CustomTestItemSpeedDownload itemDown = (CustomTestItem.CustomTestItemSpeedDownload) item;

                StringBuilder speedDownloadStringBuilder = new StringBuilder();
                speedDownloadStringBuilder.append("<test order=\"" + i + "\" test_type=\"downloadtest\">");
                speedDownloadStringBuilder.append("<download_test");
                // dns_time and connection_time have no null branch. download_data_time does, and
                // writes the text null when the duration is missing.
                speedDownloadStringBuilder.append(" dns_time=\"" + DurationValue.millis(itemDown.getMaxDnsTime_UwyO8pc()) + "\"");
                speedDownloadStringBuilder.append(" connection_time=\"" + DurationValue.millis(itemDown.getMaxConnectionTime_UwyO8pc()) + "\"");
                speedDownloadStringBuilder.append(" download_data_time=\"" + ((itemDown.getMaxDownloadDataTime_FghU774() != null) ? java.lang.Long.valueOf(DurationValue.millis(itemDown.getMaxDownloadDataTime_FghU774())) : null) + "\"");
                // Concatenating the boolean writes true or false.
                speedDownloadStringBuilder.append(" multithread=\"" + itemDown.isMultithreaded() + "\"");
                // max_size is left out entirely when the size is null, unlike the duration
                // attributes, which write null.
                if (itemDown.getMaxDownloadSizeKB() != null) {
                    speedDownloadStringBuilder.append(" max_size=\"" + BindingAdapters.formatSize(itemDown.getMaxDownloadSizeKB()) + "\"");
                }
                speedDownloadStringBuilder.append(">");
                // The URL is a child element rather than an attribute, and it is escaped like the
                // other URLs.
                speedDownloadStringBuilder.append("<url>" + TextUtils.htmlEncode(String.valueOf(itemDown.getUrl())) + "</url>");
                speedDownloadStringBuilder.append("</download_test>");
                speedDownloadStringBuilder.append("</test>");

                str = speedDownloadStringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            } else if (item instanceof CustomTestItem.CustomTestItemSpeedUpload) {
                CustomTestItem.CustomTestItemSpeedUpload itemUp = (CustomTestItem.CustomTestItemSpeedUpload) item;

                StringBuilder speedUploadStringBuilder = new StringBuilder();
                speedUploadStringBuilder.append("<test order=\"" + i + "\" test_type=\"uploadtest\">");
                speedUploadStringBuilder.append("<upload_test");
                // This has the same layout and null rules as the download test, with upload
                // element and attribute names.
                speedUploadStringBuilder.append(" dns_time=\"" + DurationValue.millis(itemUp.getMaxDnsTime_UwyO8pc()) + "\"");
                speedUploadStringBuilder.append(" connection_time=\"" + DurationValue.millis(itemUp.getMaxConnectionTime_UwyO8pc()) + "\"");
                speedUploadStringBuilder.append(" upload_data_time=\"" + ((itemUp.getMaxUploadDataTime_FghU774() != null) ? java.lang.Long.valueOf(DurationValue.millis(itemUp.getMaxUploadDataTime_FghU774())) : null) + "\"");
                speedUploadStringBuilder.append(" multithread=\"" + itemUp.isMultithreaded() + "\"");
                if (itemUp.getMaxUploadSizeKB() != null) {
                    speedUploadStringBuilder.append(" max_size=\"" + BindingAdapters.formatSize(itemUp.getMaxUploadSizeKB()) + "\"");
                }
                speedUploadStringBuilder.append(">");
                speedUploadStringBuilder.append("<url>" + TextUtils.htmlEncode(String.valueOf(itemUp.getUrl())) + "</url>");
                speedUploadStringBuilder.append("</upload_test>");
                speedUploadStringBuilder.append("</test>");

                str = speedUploadStringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            } else if (item instanceof CustomTestItem.CustomTestItemSpeedPing) {
                CustomTestItem.CustomTestItemSpeedPing itemPing = (CustomTestItem.CustomTestItemSpeedPing) item;

                // number_of_pings is written unescaped, as the getter returns it. The child
                // element is named pingtest, with no underscore, unlike the other test elements.
                str = ("<test order=\"" + i + "\" test_type=\"pingtest\">")
                        + ("<pingtest" + (" number_of_pings=\"" + itemPing.getMaxNumberOfPings() + "\"") + ">")
                        + ("<url>" + TextUtils.htmlEncode(String.valueOf(itemPing.getUrl())) + "</url>")
                        + "</pingtest>"
                        + "</test>";

                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            } else {
                // continue skips both the append and the increment of i.
                continue;
            }
            sb.append(str);
            i++;
        }

        // This closes tests and then the root, the reverse of the order in which they were opened.
        sb.append("</tests></test_script>");

        String outStr = sb.toString();
        Intrinsics.checkNotNullExpressionValue(outStr, "toString(...)");
        return outStr;
    }
}
