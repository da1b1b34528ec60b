package app.testscript

import app.testscript.xml.TestScriptParser
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import java.io.ByteArrayInputStream
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A custom script is kept as the XML that TestScriptXmlBuilder writes and TestScriptParser reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TestScriptXmlTest {

    private fun parse(xml: String) = TestScriptParser().parseTestScript(ByteArrayInputStream(xml.toByteArray()))

    @Test
    fun aScriptReadsBackAsTheTestsItWasWrittenFrom() {
        val items = arrayListOf<CustomTestItem>(
            CustomTestItem.CustomTestItemWait(30.seconds),
            CustomTestItem.CustomTestItemCall("+441234567890", 20.seconds),
            CustomTestItem.CustomTestItemSpeedPing("http://127.0.0.1/speedtest/ping", 5),
            CustomTestItem.CustomTestItemSpeedDownload("http://127.0.0.1/speedtest/download", true,
                2000.milliseconds, 3000.milliseconds, 10.seconds, 50_000_000L),
            CustomTestItem.CustomTestItemSpeedUpload("http://127.0.0.1/speedtest/upload", false,
                2000.milliseconds, 3000.milliseconds, 8.seconds, 20_000_000L),
            CustomTestItem.CustomTestItemGalreNia("http://127.0.0.1/d", "http://127.0.0.1/u", "http://127.0.0.1/p",
                1_000_000L, 500_000L)
        )
        assertEquals(items, parse(TestScriptXmlBuilder.toXml("Morning run", items)))
    }

    /** Quotes, ampersands and angle brackets in the name or a URL are written as entities, so the script still reads back. */
    @Test
    fun markupInTheNameOrAUrlReadsBack() {
        val items = arrayListOf<CustomTestItem>(CustomTestItem.CustomTestItemSpeedPing("http://127.0.0.1/speedtest/ping?a=1&b=2", 5))
        assertEquals(items, parse(TestScriptXmlBuilder.toXml("Tom & Jerry's \"<run>\"", items)))
    }

    /** A data experience test whose parts have their own end tags reads its attributes from their start tags. */
    @Test
    fun partsWithEndTagsKeepTheirAttributes() {
        val xml = "<test_script><tests><test order=\"1\" test_type=\"dataexperiencetest\"><data_experience_test>" +
            "<download_test url=\"http://d\" max_size=\"1\"></download_test><upload_test url=\"http://u\" max_size=\"2\"></upload_test>" +
            "<ping_test url=\"http://p\"></ping_test></data_experience_test></test></tests></test_script>"
        assertEquals(listOf(CustomTestItem.CustomTestItemGalreNia("http://d", "http://u", "http://p", 1L, 2L)), parse(xml))
    }
}
