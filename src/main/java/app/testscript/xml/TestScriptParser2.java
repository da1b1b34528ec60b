/*
 * Reads a second XML test script layout into CustomTestItem objects. It matches
 * data_experience_test, speed_test and call_test start tags by lowercased name wherever they
 * appear outside unhandled elements. The TestScriptParser held in app_release_testscriptParser
 * builds the speed test items, while data experience and call items are filled here from
 * attributes. parseTestScript resets testList before each parse. readSignalPointFrequency is a
 * separate static scan that returns the frequency of the last signal_point element.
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

import si.f_2;

public final class TestScriptParser2 {
    public ArrayList testList;
    /**
     * Used only for its readSpeed*Item methods, which fill items from the parser and do not touch
     * that instance's testList.
     */
    public final TestScriptParser app_release_testscriptParser = new TestScriptParser();

    /**
     * Same depth-counting skip as TestScriptParser.skipElement: it starts on a START_TAG and
     * returns with the parser on the matching END_TAG.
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
     * Unlike TestScriptParser.parseTestScript, there is no nextTag call and no required root;
     * readTestList starts from the document start and finds elements by name.
     */
    public final ArrayList parseTestScript(ByteArrayInputStream inputStream) throws XmlPullParserException {
        // A new list per call keeps items from an earlier parse out of the result.
        this.testList = new ArrayList();
        ArrayList arrayList;
        try {
            XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
            lh.a_2.O(xmlPullParserNewPullParser, "newPullParser(...)");
            xmlPullParserNewPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            xmlPullParserNewPullParser.setInput(inputStream, null);
            arrayList = readTestList(xmlPullParserNewPullParser);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The stream reaches f_2.r on both paths: with the failure here, and with null
                // after success.
                f_2.r(inputStream, th);
            }
        }
        f_2.r(inputStream, null);
        return arrayList;
    }

    /**
     * Runs to END_DOCUMENT and acts only on START_TAG events. Every item is appended to testList
     * in document order, and the same list is returned.
     */
    public final ArrayList readTestList(XmlPullParser xmlPullParser) {
        try {
            while (xmlPullParser.next() != 1) {
                if (xmlPullParser.getEventType() != 2) {
                    continue;
                }
                // Names are lowercased with Locale.ROOT, so Speed_Test and SPEED_TEST both match
                // speed_test.
                String name = xmlPullParser.getName();
                lh.a_2.O(name, "getName(...)");
                String lowerCase = name.toLowerCase(Locale.ROOT);
                lh.a_2.O(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                switch (lowerCase) {
                    case "data_experience_test":
                        ArrayList arrayList3 = this.testList;
                        if (arrayList3 == null) {
                            lh.a_2.O0("testList");
                            throw null;
                        }
                        CustomTestItem.CustomTestItemGalreNia customTestItemGalreNia = new CustomTestItem.CustomTestItemGalreNia();
                        // This inner loop reads start tags up to END_DOCUMENT, not to the
                        // element's end. Every ping_test, download_test or upload_test found after
                        // this element sets fields of this one item, and the outer loop gets no
                        // further start tags.
                        while (xmlPullParser.next() != 1) {
                            if (xmlPullParser.getEventType() != 2) {
                                continue;
                            }
                            String name2 = xmlPullParser.getName();
                            if (name2 != null) {
                                // Switches on name2.hashCode() and confirms each case with equals.
                                // Start tags with other names, including a later
                                // data_experience_test, change nothing.
                                switch (name2.hashCode()) {
                                    case -378694849:
                                        if (!name2.equals("ping_test")) {
                                            break;
                                        } else {
                                            customTestItemGalreNia.setPingUrl(xmlPullParser.getAttributeValue(null, "url"));
                                            break;
                                        }
                                    case 31869417:
                                        if (!name2.equals("download_test")) {
                                            break;
                                        } else {
                                            customTestItemGalreNia.setDownloadUrl(xmlPullParser.getAttributeValue(null, "url"));
                                            String attributeValue = xmlPullParser.getAttributeValue(null, "max_size");
                                            lh.a_2.O(attributeValue, "getAttributeValue(...)");
                                            customTestItemGalreNia.setDownloadMaxSizeBytes(Long.parseLong(attributeValue));
                                            break;
                                        }
                                    case 1064994832:
                                        if (!name2.equals("upload_test")) {
                                            break;
                                        } else {
                                            customTestItemGalreNia.setUploadUrl(xmlPullParser.getAttributeValue(null, "url"));
                                            String attributeValue2 = xmlPullParser.getAttributeValue(null, "max_size");
                                            lh.a_2.O(attributeValue2, "getAttributeValue(...)");
                                            customTestItemGalreNia.setUploadMaxSizeBytes(Long.parseLong(attributeValue2));
                                            break;
                                        }
                                }
                            }
                        }
                        arrayList3.add(customTestItemGalreNia);
                        continue;
                    case "speed_test":
                        ArrayList arrayList4 = this.testList;
                        if (arrayList4 == null) {
                            lh.a_2.O0("testList");
                            throw null;
                        }
                        ArrayList arrayList5 = new ArrayList();
                        // Also reads up to END_DOCUMENT. ping_test, download_test and upload_test
                        // children become items in a local list, which is added to testList in one
                        // step once the document ends.
                        while (xmlPullParser.next() != 1) {
                            if (xmlPullParser.getEventType() != 2) {
                                continue;
                            }
                            String name3 = xmlPullParser.getName();
                            lh.a_2.O(name3, "getName(...)");
                            String lowerCase2 = name3.toLowerCase(Locale.ROOT);
                            lh.a_2.O(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            CustomTestItem customTestItemCustomTestItemSpeedUpload;
                            switch (lowerCase2) {
                                case "ping_test":
                                    // The delegate reads order and attributes; when order is set,
                                    // it treats this tag as a wrapper and reads its child start
                                    // tags.
                                    customTestItemCustomTestItemSpeedUpload = this.app_release_testscriptParser.readSpeedPingItem(xmlPullParser);
                                    break;
                                case "download_test":
                                    customTestItemCustomTestItemSpeedUpload = this.app_release_testscriptParser.readSpeedDownloadItem(xmlPullParser);
                                    break;
                                case "upload_test":
                                    customTestItemCustomTestItemSpeedUpload = this.app_release_testscriptParser.readSpeedUploadItem(xmlPullParser);
                                    break;
                                default:
                                    // Other names inside the speed test are skipped together with
                                    // their subtrees.
                                    skipElement(xmlPullParser);
                                    continue;
                            }
                            arrayList5.add(customTestItemCustomTestItemSpeedUpload);
                        }
                        arrayList4.addAll(arrayList5);
                        continue;
                    case "call_test":
                        ArrayList arrayList6 = this.testList;
                        if (arrayList6 == null) {
                            lh.a_2.O0("testList");
                            throw null;
                        }
                        // A call_test takes msisdn and duration from its own attributes and sets
                        // no order, unlike the calltest form in TestScriptParser.
                        CustomTestItem.CustomTestItemCall customTestItemCall = new CustomTestItem.CustomTestItemCall();
                        customTestItemCall.setPhoneNumber(xmlPullParser.getAttributeValue(null, "msisdn"));
                        String attributeValue3 = xmlPullParser.getAttributeValue(null, "duration");
                        lh.a_2.O(attributeValue3, "getAttributeValue(...)");
                        // duration is whole milliseconds; a missing or non-numeric value ends
                        // parsing with an exception.
                        customTestItemCall.setDuration_BwNAW2A(ok.a_2.box(lh.a_2.R0(Long.parseLong(attributeValue3), c_2.MILLISECONDS)));
                        arrayList6.add(customTestItemCall);
                        continue;
                    default:
                        // Any other start tag, including a root element wrapped around the tests,
                        // is skipped with its whole subtree. Handled elements nested inside an
                        // unknown element are therefore never seen.
                        skipElement(xmlPullParser);
                }
            }
            ArrayList arrayList2 = this.testList;
            if (arrayList2 != null) {
                return arrayList2;
            }
            lh.a_2.O0("testList");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Scans the whole stream and does not use testList. Each signal_point start tag overwrites the
     * result, so frequencies 1000 then 2000 return 2000, and no signal_point returns null.
     */
    public static Long readSignalPointFrequency(ByteArrayInputStream inputStream) throws IOException, XmlPullParserException {
        Long lValueOf;
        try {
            XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
            lh.a_2.O(xmlPullParserNewPullParser, "newPullParser(...)");
            xmlPullParserNewPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            xmlPullParserNewPullParser.setInput(inputStream, null);
            lValueOf = null;
            while (xmlPullParserNewPullParser.next() != 1) {
                if (xmlPullParserNewPullParser.getEventType() == 2 && lh.a_2.t(xmlPullParserNewPullParser.getName(), "signal_point")) {
                    // frequency is required on every signal_point; a missing or non-numeric value
                    // throws.
                    String attributeValue = xmlPullParserNewPullParser.getAttributeValue(null, "frequency");
                    lh.a_2.O(attributeValue, "getAttributeValue(...)");
                    lValueOf = Long.valueOf(Long.parseLong(attributeValue));
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                f_2.r(inputStream, th);
            }
        }
        f_2.r(inputStream, null);
        return lValueOf;
    }

    // Rethrows any throwable without declaring it, as the public methods declare no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
