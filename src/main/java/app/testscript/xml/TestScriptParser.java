/*
 * Turns an XML test script into a list of CustomTestItem objects, one per recognised test element,
 * using an Android pull parser. parseTestScript creates a fresh testList, moves the parser onto
 * the root tag and hands it to readTestList. readTestList requires a test_script root and
 * dispatches each test element on its test_type attribute. The speed tests go through the
 * readSpeed*Item methods, which read the order attribute and then the attributes and URL text of
 * an element through the readSpeed*Attributes helpers and readTextUntil. Unknown test types are
 * passed over with skipElement.
 */
package app.testscript.xml;

import android.util.Xml;

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import ok.c_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Unit;

public final class TestScriptParser {
    /**
     * Only parseTestScript sets this field; readTestList appends to it and returns the same list.
     * Calling readTestList on a fresh instance therefore throws at the first test element or at
     * the end.
     */
    public ArrayList testList;

    public static ArrayList readTextUntil(XmlPullParser xmlPullParser, String str) throws IOException, XmlPullParserException {
        ArrayList arrayList = new ArrayList();
        while (xmlPullParser.next() != 3 && !lh.a_2.t(xmlPullParser.getName(), str)) {
            if (xmlPullParser.getEventType() != 2) {
                arrayList.add(xmlPullParser.getText());
            }
        }
        xmlPullParser.next();
        return arrayList;
    }

    /**
     * Reads limits from the attributes of the current start tag, each one optional.
     * connection_time, dns_time and download_data_time are parsed as whole milliseconds and passed
     * with MILLISECONDS to lh.a_2.R0, and max_size goes through q5.f_2.B. A value that is not a
     * long makes Long.parseLong throw NumberFormatException.
     */
    public static final void readSpeedDownloadAttributes(XmlPullParser xmlPullParser, CustomTestItem.CustomTestItemSpeedDownload customTestItemSpeedDownload, TestScriptParser testScriptParser) throws IOException, XmlPullParserException {
        String attributeValue = xmlPullParser.getAttributeValue(null, "connection_time");
        if (attributeValue != null) {
            customTestItemSpeedDownload.setMaxConnectionTime_LRDsOJo(lh.a_2.R0(Long.parseLong(attributeValue), c_2.MILLISECONDS));
        }
        String attributeValue2 = xmlPullParser.getAttributeValue(null, "dns_time");
        if (attributeValue2 != null) {
            customTestItemSpeedDownload.setMaxDnsTime_LRDsOJo(lh.a_2.R0(Long.parseLong(attributeValue2), c_2.MILLISECONDS));
        }
        String attributeValue3 = xmlPullParser.getAttributeValue(null, "download_data_time");
        if (attributeValue3 != null) {
            customTestItemSpeedDownload.setMaxDownloadDataTime_BwNAW2A(ok.a_2.box(lh.a_2.R0(Long.parseLong(attributeValue3), c_2.MILLISECONDS)));
        }
        String attributeValue4 = xmlPullParser.getAttributeValue(null, "max_size");
        if (attributeValue4 != null) {
            customTestItemSpeedDownload.setMaxDownloadSizeKB(q5.f_2.B(Long.parseLong(attributeValue4)));
        }
        // Boolean.parseBoolean gives false for a missing attribute or for any text other than true
        // in any letter case, so multithread defaults to false.
        customTestItemSpeedDownload.setMultithreaded(Boolean.parseBoolean(xmlPullParser.getAttributeValue(null, "multithread")));
        // Consumes the element's text up to its end tag. Only the first collected text becomes the
        // URL, and with no text the URL setter is not called.
        ArrayList arrayListReadTextUntil = readTextUntil(xmlPullParser, "download_test");
        if (!arrayListReadTextUntil.isEmpty()) {
            customTestItemSpeedDownload.setUrl((String) arrayListReadTextUntil.get(0));
        }
    }

    /**
     * Unlike the download and upload readers, this always calls the setter, so a missing
     * number_of_pings stores null and can clear a value set by an earlier child. The URL again
     * comes from the first text before the end tag.
     */
    public static final void readSpeedPingAttributes(CustomTestItem.CustomTestItemSpeedPing customTestItemSpeedPing, XmlPullParser xmlPullParser, TestScriptParser testScriptParser) throws IOException, XmlPullParserException {
        String attributeValue = xmlPullParser.getAttributeValue(null, "number_of_pings");
        customTestItemSpeedPing.setMaxNumberOfPings(attributeValue != null ? Long.valueOf(Long.parseLong(attributeValue)) : null);
        ArrayList arrayListReadTextUntil = readTextUntil(xmlPullParser, "ping_test");
        if (!arrayListReadTextUntil.isEmpty()) {
            customTestItemSpeedPing.setUrl((String) arrayListReadTextUntil.get(0));
        }
    }

    /**
     * Mirrors readSpeedDownloadAttributes for uploads, reading upload_data_time instead of
     * download_data_time and ending the text scan at upload_test.
     */
    public static final void readSpeedUploadAttributes(XmlPullParser xmlPullParser, CustomTestItem.CustomTestItemSpeedUpload customTestItemSpeedUpload, TestScriptParser testScriptParser) throws IOException, XmlPullParserException {
        String attributeValue = xmlPullParser.getAttributeValue(null, "connection_time");
        if (attributeValue != null) {
            customTestItemSpeedUpload.setMaxConnectionTime_LRDsOJo(lh.a_2.R0(Long.parseLong(attributeValue), c_2.MILLISECONDS));
        }
        String attributeValue2 = xmlPullParser.getAttributeValue(null, "dns_time");
        if (attributeValue2 != null) {
            customTestItemSpeedUpload.setMaxDnsTime_LRDsOJo(lh.a_2.R0(Long.parseLong(attributeValue2), c_2.MILLISECONDS));
        }
        String attributeValue3 = xmlPullParser.getAttributeValue(null, "upload_data_time");
        if (attributeValue3 != null) {
            customTestItemSpeedUpload.setMaxUploadDataTime_BwNAW2A(ok.a_2.box(lh.a_2.R0(Long.parseLong(attributeValue3), c_2.MILLISECONDS)));
        }
        String attributeValue4 = xmlPullParser.getAttributeValue(null, "max_size");
        if (attributeValue4 != null) {
            customTestItemSpeedUpload.setMaxUploadSizeKB(q5.f_2.B(Long.parseLong(attributeValue4)));
        }
        customTestItemSpeedUpload.setMultithreaded(Boolean.parseBoolean(xmlPullParser.getAttributeValue(null, "multithread")));
        ArrayList arrayListReadTextUntil = readTextUntil(xmlPullParser, "upload_test");
        if (!arrayListReadTextUntil.isEmpty()) {
            customTestItemSpeedUpload.setUrl((String) arrayListReadTextUntil.get(0));
        }
    }

    /**
     * Must start on a START_TAG, else it throws IllegalStateException. depth counts nested start
     * tags against END_TAG events, and the method returns with the parser on the matching end tag.
     * For <a><b/></a> starting at <a>, depth goes 1 → 2 at <b>, back to 1 at </b> and to 0 at
     * </a>.
     */
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        if (xmlPullParser.getEventType() != 2) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    /**
     * Each call replaces testList with a new empty list, so items from an earlier call are not
     * mixed in; the list returned is that same field.
     */
    public final ArrayList parseTestScript(ByteArrayInputStream inputStream) {
        try {
            this.testList = new ArrayList();
            ArrayList arrayList;
            try {
                XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
                lh.a_2.O(xmlPullParserNewPullParser, "newPullParser(...)");
                // Namespace processing is off, so element and attribute names are matched exactly
                // as written in the file.
                xmlPullParserNewPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                // A null encoding lets the parser detect the encoding from the stream itself.
                xmlPullParserNewPullParser.setInput(inputStream, null);
                // nextTag moves to the root start tag, which readTestList requires to be
                // test_script.
                xmlPullParserNewPullParser.nextTag();
                arrayList = readTestList(xmlPullParserNewPullParser);
            } catch (Throwable th) {
                // The stream goes to si.f_2.r together with the failure before the failure
                // propagates; the success path below passes null instead.
                try {
                    throw th;
                } finally {
                    si.f_2.r(inputStream, th);
                }
            }
            si.f_2.r(inputStream, null);
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * With an order attribute, the current element is a wrapper: its order is parsed and each
     * child start tag met before the loop sees an END_TAG is read as settings, so later children
     * overwrite earlier ones.
     */
    public final CustomTestItem.CustomTestItemSpeedDownload readSpeedDownloadItem(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // unit stays null exactly when the order branch was not taken, which selects the fallback
        // below.
        Unit unit = null;
        CustomTestItem.CustomTestItemSpeedDownload customTestItemSpeedDownload = new CustomTestItem.CustomTestItemSpeedDownload();
        String attributeValue = xmlPullParser.getAttributeValue(null, "order");
        if (attributeValue != null) {
            customTestItemSpeedDownload.setOrder(Integer.parseInt(attributeValue));
            // Each child start tag goes to readSpeedDownloadAttributes, which reads on past that
            // child's end tag.
            while (xmlPullParser.next() != 3) {
                if (xmlPullParser.getEventType() == 2) {
                    readSpeedDownloadAttributes(xmlPullParser, customTestItemSpeedDownload, this);
                }
            }
            unit = Unit.INSTANCE;
        }
        // Without an order attribute the settings are read from the current element.
        if (unit == null) {
            readSpeedDownloadAttributes(xmlPullParser, customTestItemSpeedDownload, this);
        }
        return customTestItemSpeedDownload;
    }

    /**
     * Scans every event up to END_DOCUMENT and acts only on start tags named test; other start
     * tags, such as wrappers, are stepped into rather than skipped. The lowercased test_type of
     * each test element picks the item type. Items are appended in document order, not sorted by
     * their order attribute.
     */
    public final ArrayList readTestList(XmlPullParser xmlPullParser) {
        try {
            CustomTestItem customTestItemCustomTestItemSpeedUpload;
            ArrayList arrayList;
            // Requires the parser to sit on a test_script start tag, so this depends on the
            // nextTag call in parseTestScript; otherwise require throws XmlPullParserException.
            xmlPullParser.require(2, null, "test_script");
            while (xmlPullParser.next() != 1) {
                if (xmlPullParser.getEventType() == 2 && lh.a_2.t(xmlPullParser.getName(), "test")) {
                    String attributeValue = xmlPullParser.getAttributeValue(null, "test_type");
                    lh.a_2.O(attributeValue, "getAttributeValue(...)");
                    // Locale.ROOT keeps the match independent of the device locale, so CallTest
                    // and CALLTEST both select calltest.
                    String lowerCase = attributeValue.toLowerCase(Locale.ROOT);
                    lh.a_2.O(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    switch (lowerCase) {
                        case "calltest":
                            arrayList = this.testList;
                            if (arrayList == null) {
                                lh.a_2.O0("testList");
                                throw null;
                            }
                            CustomTestItem.CustomTestItemCall customTestItemCall = new CustomTestItem.CustomTestItemCall();
                            String attributeValue2 = xmlPullParser.getAttributeValue(null, "order");
                            lh.a_2.O(attributeValue2, "getAttributeValue(...)");
                            // A call test must carry order; a missing or non-numeric value ends
                            // parsing with an exception.
                            customTestItemCall.setOrder(Integer.parseInt(attributeValue2));
                            // The loop ends at the first END_TAG event. Each child start tag
                            // before it overwrites msisdn and duration, with duration parsed as
                            // whole milliseconds.
                            while (xmlPullParser.next() != 3) {
                                if (xmlPullParser.getEventType() == 2) {
                                    customTestItemCall.setPhoneNumber(xmlPullParser.getAttributeValue(null, "msisdn"));
                                    String attributeValue3 = xmlPullParser.getAttributeValue(null, "duration");
                                    lh.a_2.O(attributeValue3, "getAttributeValue(...)");
                                    customTestItemCall.setDuration_BwNAW2A(ok.a_2.box(lh.a_2.R0(Long.parseLong(attributeValue3), c_2.MILLISECONDS)));
                                }
                            }
                            customTestItemCustomTestItemSpeedUpload = customTestItemCall;
                            break;
                        case "wait":
                            ArrayList arrayList2 = this.testList;
                            if (arrayList2 == null) {
                                lh.a_2.O0("testList");
                                throw null;
                            }
                            CustomTestItem.CustomTestItemWait customTestItemWait = new CustomTestItem.CustomTestItemWait();
                            String attributeValue4 = xmlPullParser.getAttributeValue(null, "order");
                            lh.a_2.O(attributeValue4, "getAttributeValue(...)");
                            customTestItemWait.setOrder(Integer.parseInt(attributeValue4));
                            while (xmlPullParser.next() != 3) {
                                if (xmlPullParser.getEventType() == 2) {
                                    String attributeValue5 = xmlPullParser.getAttributeValue(null, "duration");
                                    lh.a_2.O(attributeValue5, "getAttributeValue(...)");
                                    customTestItemWait.setDuration_BwNAW2A(ok.a_2.box(lh.a_2.R0(Long.parseLong(attributeValue5), c_2.MILLISECONDS)));
                                }
                            }
                            // A wait item is appended here and the loop continues, instead of
                            // joining the shared append after the switch.
                            arrayList2.add(customTestItemWait);
                            continue;
                        case "downloadtest":
                            arrayList = this.testList;
                            if (arrayList == null) {
                                lh.a_2.O0("testList");
                                throw null;
                            }
                            // Speed tests go to the readSpeed*Item readers, which also handle an
                            // element without order by reading that element's own attributes.
                            customTestItemCustomTestItemSpeedUpload = readSpeedDownloadItem(xmlPullParser);
                            break;
                        case "pingtest":
                            arrayList = this.testList;
                            if (arrayList == null) {
                                lh.a_2.O0("testList");
                                throw null;
                            }
                            customTestItemCustomTestItemSpeedUpload = readSpeedPingItem(xmlPullParser);
                            break;
                        case "uploadtest":
                            arrayList = this.testList;
                            if (arrayList == null) {
                                lh.a_2.O0("testList");
                                throw null;
                            }
                            customTestItemCustomTestItemSpeedUpload = readSpeedUploadItem(xmlPullParser);
                            break;
                        case "dataexperiencetest":
                            arrayList = this.testList;
                            if (arrayList == null) {
                                lh.a_2.O0("testList");
                                throw null;
                            }
                            CustomTestItem.CustomTestItemGalreNia customTestItemGalreNia = new CustomTestItem.CustomTestItemGalreNia();
                            String attributeValue6 = xmlPullParser.getAttributeValue(null, "order");
                            lh.a_2.O(attributeValue6, "getAttributeValue(...)");
                            customTestItemGalreNia.setOrder(Integer.parseInt(attributeValue6));
                            // This extra next() passes over one event after the test start tag
                            // before child elements are looked for.
                            xmlPullParser.next();
                            while (xmlPullParser.next() != 3) {
                                if (xmlPullParser.getEventType() == 2) {
                                    // ping_test gives only a URL, while download_test and
                                    // upload_test also need max_size, stored as bytes. Every
                                    // child, read or not, then goes to skipElement.
                                    String name = xmlPullParser.getName();
                                    if (name != null) {
                                        // Switches on name.hashCode() and confirms each case with
                                        // equals; names that match no case set nothing.
                                        switch (name.hashCode()) {
                                            case -378694849:
                                                if (name.equals("ping_test")) {
                                                    customTestItemGalreNia.setPingUrl(xmlPullParser.getAttributeValue(null, "url"));
                                                    break;
                                                }
                                                break;
                                            case 31869417:
                                                if (name.equals("download_test")) {
                                                    customTestItemGalreNia.setDownloadUrl(xmlPullParser.getAttributeValue(null, "url"));
                                                    String attributeValue7 = xmlPullParser.getAttributeValue(null, "max_size");
                                                    lh.a_2.O(attributeValue7, "getAttributeValue(...)");
                                                    customTestItemGalreNia.setDownloadMaxSizeBytes(Long.parseLong(attributeValue7));
                                                    break;
                                                }
                                                break;
                                            case 1064994832:
                                                if (name.equals("upload_test")) {
                                                    customTestItemGalreNia.setUploadUrl(xmlPullParser.getAttributeValue(null, "url"));
                                                    String attributeValue8 = xmlPullParser.getAttributeValue(null, "max_size");
                                                    lh.a_2.O(attributeValue8, "getAttributeValue(...)");
                                                    customTestItemGalreNia.setUploadMaxSizeBytes(Long.parseLong(attributeValue8));
                                                    break;
                                                }
                                                break;
                                        }
                                    }
                                    // Leaves the parser on the child's end tag, so the next() in
                                    // the loop condition reaches END_TAG only at the end of the
                                    // test element.
                                    skipElement(xmlPullParser);
                                }
                            }
                            customTestItemCustomTestItemSpeedUpload = customTestItemGalreNia;
                            break;
                        default:
                            // An unknown test_type skips the whole test element, children
                            // included, and adds nothing.
                            skipElement(xmlPullParser);
                            continue;
                    }
                    // Shared append for call, download, ping, upload and data experience items;
                    // each of those branches bound arrayList to testList.
                    arrayList.add(customTestItemCustomTestItemSpeedUpload);
                }
            }
            // The returned list is the field itself, so later changes to testList show in the
            // caller's list.
            ArrayList arrayList7 = this.testList;
            if (arrayList7 != null) {
                return arrayList7;
            }
            lh.a_2.O0("testList");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same wrapper-or-direct scheme as readSpeedDownloadItem, filling number_of_pings and the URL
     * through readSpeedPingAttributes.
     */
    public final CustomTestItem.CustomTestItemSpeedPing readSpeedPingItem(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        Unit unit = null;
        CustomTestItem.CustomTestItemSpeedPing customTestItemSpeedPing = new CustomTestItem.CustomTestItemSpeedPing();
        String attributeValue = xmlPullParser.getAttributeValue(null, "order");
        if (attributeValue != null) {
            customTestItemSpeedPing.setOrder(Integer.parseInt(attributeValue));
            while (xmlPullParser.next() != 3) {
                if (xmlPullParser.getEventType() == 2) {
                    readSpeedPingAttributes(customTestItemSpeedPing, xmlPullParser, this);
                }
            }
            unit = Unit.INSTANCE;
        }
        // Without an order attribute the settings are read from the current element.
        if (unit == null) {
            readSpeedPingAttributes(customTestItemSpeedPing, xmlPullParser, this);
        }
        return customTestItemSpeedPing;
    }

    /**
     * Same wrapper-or-direct scheme for uploads, through readSpeedUploadAttributes.
     */
    public final CustomTestItem.CustomTestItemSpeedUpload readSpeedUploadItem(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        Unit unit = null;
        CustomTestItem.CustomTestItemSpeedUpload customTestItemSpeedUpload = new CustomTestItem.CustomTestItemSpeedUpload();
        String attributeValue = xmlPullParser.getAttributeValue(null, "order");
        if (attributeValue != null) {
            customTestItemSpeedUpload.setOrder(Integer.parseInt(attributeValue));
            while (xmlPullParser.next() != 3) {
                if (xmlPullParser.getEventType() == 2) {
                    readSpeedUploadAttributes(xmlPullParser, customTestItemSpeedUpload, this);
                }
            }
            unit = Unit.INSTANCE;
        }
        // Without an order attribute the settings are read from the current element.
        if (unit == null) {
            readSpeedUploadAttributes(xmlPullParser, customTestItemSpeedUpload, this);
        }
        return customTestItemSpeedUpload;
    }

    // Rethrows any throwable without declaring it, as the public methods declare no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
