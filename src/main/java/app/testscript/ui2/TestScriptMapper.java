/*
 * Turns script items into runnable tests and into a test plan. toTests walks the array in order
 * and builds one BaseTest for each recognized item kind, copying its settings across. For most
 * kinds it also sets the order and a timeout made from the item's limits plus a 10000 ms margin,
 * and it drops items of any other kind. toTestPlan runs toTests and pairs the result with one
 * ItemStatus per test, flagging the first.
 */
package app.testscript.ui2;

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem;
import com.bralatro.testinglib.testcollection.BaseTest;
import com.bralatro.testinglib.testcollection.CallTest;
import com.bralatro.testinglib.testcollection.GalreNiaTest;
import com.bralatro.testinglib.testcollection.DownloadTest;
import com.bralatro.testinglib.testcollection.PingTest;
import com.bralatro.testinglib.testcollection.UploadTest;
import com.bralatro.testinglib.testcollection.WaitTest;

import app.core2.BindingAdapters;
import app.testscript.ui2.FrequencyRange;
import speedtest.ui2.Intrinsics;
import time.Duration;

import java.util.ArrayList;

public abstract class TestScriptMapper {
    /**
     * The array must be non-null, and the output keeps the order of its items.
     */
    public static ArrayList toTests(CustomTestItem[] scriptItems) {
        Intrinsics.checkNotNullParameter(scriptItems, "scriptItems");
        ArrayList arrayList = new ArrayList();
        for (CustomTestItem customTestItem : scriptItems) {
            // Stays null for an item kind not matched below, and the check after the chain uses
            // that to skip the item.
            BaseTest upgradeTest = null;
            if (customTestItem instanceof CustomTestItem.CustomTestItemCall) {
                upgradeTest = new CallTest();
                CallTest callTest = (CallTest) upgradeTest;
                callTest.setNumber(((CustomTestItem.CustomTestItemCall) customTestItem).getPhoneNumber());
                // The call duration must be non-null; Duration.toMillis converts it to
                // milliseconds.
                kotlin.time.Duration duration = ((CustomTestItem.CustomTestItemCall) customTestItem).getDuration_FghU774();
                Intrinsics.checkNotNull(duration);
                callTest.setDuration(Duration.toMillis(duration));
                // The timeout is the duration just stored plus 10000 ms, so a 60 s call gives
                // 70000 ms.
                upgradeTest.setTimeout(callTest.getDuration() + 10000L);
                upgradeTest.setOrder(customTestItem.getOrder());
            } else if (customTestItem instanceof CustomTestItem.CustomTestItemWait) {
                // Wait tests get a duration and an order, but no timeout is set here.
                upgradeTest = new WaitTest();
                WaitTest waitTest = (WaitTest) upgradeTest;
                kotlin.time.Duration duration = ((CustomTestItem.CustomTestItemWait) customTestItem).getDuration_FghU774();
                Intrinsics.checkNotNull(duration);
                waitTest.setDuration(Duration.toMillis(duration));
                upgradeTest.setOrder(customTestItem.getOrder());
            } else if (customTestItem instanceof CustomTestItem.CustomTestItemSpeedDownload) {
                upgradeTest = new DownloadTest();
                DownloadTest downloadTest = (DownloadTest) upgradeTest;
                downloadTest.setUrl(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getUrl());
                downloadTest.setMultithreaded(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).isMultithreaded());
                downloadTest.setMaxDnsTime_LRDsOJo(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getMaxDnsTime_UwyO8pc());
                downloadTest.setMaxConnectionTime_LRDsOJo(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getMaxConnectionTime_UwyO8pc());
                downloadTest.setMaxDownloadDataTime_BwNAW2A(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getMaxDownloadDataTime_FghU774());
                // The size is held in KB and goes through BindingAdapters.kbToBytes; the other
                // limits are passed on as the item holds them.
                downloadTest.setMaxDownloadSizeBytes(BindingAdapters.kbToBytes(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getMaxDownloadSizeKB()));
                upgradeTest.setOrder(customTestItem.getOrder());
                BaseTest baseTest = upgradeTest;
                long dnsMillis = Duration.toMillis(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getMaxDnsTime_UwyO8pc());
                long connectionMillis = Duration.toMillis(((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getMaxConnectionTime_UwyO8pc());
                kotlin.time.Duration maxDownloadDataTime = ((CustomTestItem.CustomTestItemSpeedDownload) customTestItem).getMaxDownloadDataTime_FghU774();
                // A null data-time limit counts as 0. Example: DNS 2000 ms, connection 3000 ms and
                // no data limit give 2000 + 3000 + 0 + 10000 = 15000 ms.
                baseTest.setTimeout(dnsMillis + connectionMillis + (maxDownloadDataTime != null ? Duration.toMillis(maxDownloadDataTime) : 0L) + 10000L);
            } else if (customTestItem instanceof CustomTestItem.CustomTestItemSpeedUpload) {
                upgradeTest = new UploadTest();
                UploadTest uploadTest = (UploadTest) upgradeTest;
                uploadTest.setUrl(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getUrl());
                uploadTest.setMultithreaded(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).isMultithreaded());
                uploadTest.setMaxDnsTime_LRDsOJo(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getMaxDnsTime_UwyO8pc());
                uploadTest.setMaxConnectionTime_LRDsOJo(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getMaxConnectionTime_UwyO8pc());
                uploadTest.setMaxUploadDataTime_BwNAW2A(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getMaxUploadDataTime_FghU774());
                uploadTest.setMaxUploadSizeBytes(BindingAdapters.kbToBytes(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getMaxUploadSizeKB()));
                upgradeTest.setOrder(customTestItem.getOrder());
                BaseTest baseTest2 = upgradeTest;
                long dnsMillis = Duration.toMillis(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getMaxDnsTime_UwyO8pc());
                long connectionMillis = Duration.toMillis(((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getMaxConnectionTime_UwyO8pc());
                kotlin.time.Duration maxUploadDataTime = ((CustomTestItem.CustomTestItemSpeedUpload) customTestItem).getMaxUploadDataTime_FghU774();
                // Same sum as for downloads, so DNS 2000, connection 3000 and data 30000 ms give a
                // timeout of 45000 ms.
                baseTest2.setTimeout(dnsMillis + connectionMillis + (maxUploadDataTime != null ? Duration.toMillis(maxUploadDataTime) : 0L) + 10000L);
            } else if (customTestItem instanceof CustomTestItem.CustomTestItemSpeedPing) {
                upgradeTest = new PingTest();
                PingTest pingTest = (PingTest) upgradeTest;
                pingTest.setUrl(((CustomTestItem.CustomTestItemSpeedPing) customTestItem).getUrl());
                Long maxNumberOfPings = ((CustomTestItem.CustomTestItemSpeedPing) customTestItem).getMaxNumberOfPings();
                // A null count stays null, and any other count is narrowed by the (int) cast,
                // which keeps only the low 32 bits.
                pingTest.setMaxNumberOfPings(maxNumberOfPings != null ? Integer.valueOf((int) maxNumberOfPings.longValue()) : null);
                upgradeTest.setOrder(customTestItem.getOrder());
                BaseTest baseTest3 = upgradeTest;
                Long maxNumberOfPings2 = ((CustomTestItem.CustomTestItemSpeedPing) customTestItem).getMaxNumberOfPings();
                // Allows 5000 ms per ping plus 10000 ms, using the count before narrowing: 4 pings
                // give 30000 ms and a null count gives 10000 ms.
                baseTest3.setTimeout(((maxNumberOfPings2 != null ? maxNumberOfPings2.longValue() : 0L) * 5000) + 10000L);
            } else if (customTestItem instanceof CustomTestItem.CustomTestItemGalreNia) {
                // Only URLs and size limits are copied for this kind; no order or timeout is set.
                upgradeTest = new GalreNiaTest();
                GalreNiaTest galreNiaTest = (GalreNiaTest) upgradeTest;
                galreNiaTest.setDownloadUrl(((CustomTestItem.CustomTestItemGalreNia) customTestItem).getDownloadUrl());
                galreNiaTest.setUploadUrl(((CustomTestItem.CustomTestItemGalreNia) customTestItem).getUploadUrl());
                galreNiaTest.setPingUrl(((CustomTestItem.CustomTestItemGalreNia) customTestItem).getPingUrl());
                // Size limits are stored as the text String.valueOf produces.
                galreNiaTest.setMaxDownloadSize(String.valueOf(((CustomTestItem.CustomTestItemGalreNia) customTestItem).getDownloadMaxSizeBytes()));
                galreNiaTest.setMaxUploadSize(String.valueOf(((CustomTestItem.CustomTestItemGalreNia) customTestItem).getUploadMaxSizeBytes()));
            }
            // An unmatched item adds nothing, so the result can be shorter than the input.
            if (upgradeTest != null) {
                arrayList.add(upgradeTest);
            }
        }
        return arrayList;
    }

    public static FrequencyRange toTestPlan(CustomTestItem[] scriptItems) {
        Intrinsics.checkNotNullParameter(scriptItems, "scriptItems");
        ArrayList arrayList = new ArrayList();
        // Statuses are made for each built test rather than each script item, so dropped items get
        // none.
        ArrayList tests = toTests(scriptItems);
        int size = tests.size();
        for (int i = 0; i < size; i++) {
            ItemStatus itemStatus = new ItemStatus();
            // The list is empty only before the first add, so only status 0 gets isFirst. Three
            // tests give true, false, false, and an empty script gives two empty lists.
            if (arrayList.isEmpty()) {
                itemStatus.isFirst = true;
            }
            arrayList.add(itemStatus);
        }
        return new FrequencyRange(tests, arrayList);
    }
}
