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
}
