/*
 * Keeps process-wide telephony settings in one singleton: the operator's MCC and MNC list used to
 * recognise its SIMs, two SIM collection flags, the chosen SNR collection methods, and a model
 * blocklist that limits cell info requests on Android Q. updateSettings is the entry point. It
 * reads meta-data declared on a service component, loads the stored blocklist on Q, loads the
 * stored or default SNR methods, and turns logging on or off. updateSnrConfig picks the most
 * specific SNR strategy from a JSON list, stores it in the shared preference file and reloads it.
 * isOperatorSim and isRequestCellInfoAllowed only read state set by those calls, so before
 * updateSettings runs they see the defaults.
 */
package com.bralatro.datacollectorlib.telephony

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import bl.Json
import com.bralatro.datacollectorlib.BralatroLogger
import com.bralatro.datacollectorlib.dataSources.SNR_COLLECTION_TYPES
import com.bralatro.datacollectorlib.model.SnrStrategies
import com.bralatro.datacollectorlib.model.SnrStrategy
import java.util.Locale

/**
 * Every field is shared by all callers in the process, and each keeps its initial value until
 * updateSettings or updateSnrConfig assigns it.
 */
object TelephonyHelper {

    /**
     * Assigned only from the "data_sim_collection_only" meta-data; it stays false when that key is
     * absent or its value is not recognised as a boolean.
     */
    @JvmStatic
    var dataSimCollectionOnly = false
        private set
    /**
     * Assigned only from the "allow_competitor_sim" meta-data; it stays true when that key is
     * absent or its value is not recognised.
     */
    @JvmStatic
    var allowCompetitorSim = true
        private set
    /**
     * Written into operator IDs as a plain decimal, so the default 0 produces IDs that start with
     * "0".
     */
    private var OPERATOR_MCC: Int = 0
    /**
     * Holds one or more MNCs, and isOperatorSim tries each of them in order. It keeps its last
     * value whenever the meta-data yields no parsable number.
     */
    private var OPERATOR_MNC = intArrayOf(0)
    /**
     * Null until loadSnrConfig or updateSnrConfig assigns it.
     */
    var snrPrimaryMethod: String? = null
        private set
    var snrSecondaryMethod: String? = null
        private set

    /**
     * Used only on Android Q, and only while the stored remote set is empty. Entries are matched
     * against Build.MODEL ignoring case, so the mixed capitals here still match.
     */
    private val REQUEST_CELL_INFO_BLACKLIST_MODELS = arrayOf(
        "5007u",
        "5007a",
        "5007g",
        "5007u_eea",
        "5007u_tr",
        "5007u_ru",
        "5024a",
        "5024d",
        "5024d_eea",
        "5024_ru",
        "5024f",
        "5024f_eea",
        "5024i",
        "5024j",
        "5028D",
        "5028D_EEA",
        "5028D_RU",
        "5028D_TR",
        "5028Y",
        "5028Y_EEA",
        "5028Y_RU",
        "5029D",
        "5029D_EEA",
        "5029D_RU",
        "5029D_TR",
        "5029F",
        "5029Y",
        "5029Y_EEA",
        "5029Y_RU",
        "5034D",
        "5034D_EEA",
        "5034D_RU",
        "5039D",
        "5039D_EEA",
        "5039D_RU",
        "5039U",
        "5039Y_RU",
        "a-1087",
        "a3s",
        "a3x",
        "A3_Pro",
        "a6000",
        "a6003",
        "a6010",
        "a6013",
        "a7",
        "a7pro",
        "a80",
        "a80plus",
        "a80pro",
        "a80s",
        "a9 pro",
        "armor 7",
        "armor 7e",
        "armor 8",
        "armor x5",
        "armor x5 pro",
        "armor x7",
        "armor x7 pro",
        "armor x8",
        "artel air",
        "artel quadro",
        "artel quadro pro",
        "artel tesla",
        "artel tomchi",
        "as155",
        "b2021",
        "BISON Pro",
        "BISON",
        "BISON GT",
        "bl160",
        "BMM441A",
        "BMM441B",
        "BMM441D",
        "BMM441S",
        "BMM441W",
        "bq-5045l",
        "bq-6045l",
        "bq-6430l",
        "bqru-6430l",
        "bv4900",
        "bv4900pro",
        "bv5900",
        "bv6300",
        "bv6300pro",
        "bv6600",
        "bv9900e",
        "e10",
        "elite",
        "f2",
        "g450",
        "g90pro",
        "h8216",
        "h8266",
        "h8296",
        "h8314",
        "h8324",
        "htc desire 20 pro",
        "i3113",
        "i3123",
        "i3213",
        "i3223",
        "i4",
        "i4113",
        "i4193",
        "i4213",
        "i4293",
        "j8110",
        "j8210",
        "j9110",
        "j9210",
        "joy 3",
        "joy 3+",
        "mi9t",
        "moto g(7) plus",
        "moto g(8) power lite",
        "nokia 1",
        "nokia 1.3",
        "nokia 1 plus",
        "nokia 2.1",
        "nokia 2.2",
        "nokia 2.3",
        "nokia 2.4",
        "nokia 3.1",
        "nokia 3.1 plus",
        "nokia 5.1",
        "nokia 5.1 plus",
        "nokia 5.3",
        "nokia 6.1",
        "nokia 6.1 plus",
        "nokia 6.2",
        "nokia 7.1",
        "nokia 7.2",
        "nokia 7 plus",
        "nokia 8.1",
        "nokia 9",
        "note 9p",
        "note_11_pro",
        "nx629j",
        "oneplus a6000",
        "oneplus a6003",
        "oneplus a6010",
        "oneplus a6013",
        "power 3",
        "power_3",
        "redmi note 8 pro",
        "s42",
        "s52",
        "s5pro",
        "s5 silk",
        "t770h",
        "t780h",
        "t799h",
        "ta-1082",
        "ta-1094",
        "ta-1205",
        "ta-1216",
        "ta-1223",
        "ta-1227",
        "ta-1229",
        "ta-1234",
        "wildfire",
        "wildfire e2",
        "wildfire e3",
        "wildfire e lite",
        "xq-au51",
        "xq-au52",
        "xt2055-2",
        "zb602kl",
        "eft_h3",
        "mia 2",
        "mia 2 lite",
        "mia 3"
    )
    /**
     * Matched against Build.MANUFACTURER after it is lowercased with Locale.US, so entries must
     * stay lowercase. Any match blocks cell info requests on Q, whatever the model.
     */
    private val REQUEST_CELL_INFO_BLACKLIST_MANUFACTURERS = arrayOf(
        "hafury",
        "cubot",
        "oukitel",
        "doogee",
        "infinix mobility limited",
        "realme"
    )
    /**
     * Filled from the shared preference file, and only on Q. It is matched against the lowercased
     * model, so only lowercase entries can ever match.
     */
    private var requestCellInfoBlacklistModelsMerged: HashSet<String> = hashSetOf()

    @JvmStatic
    fun updateSettings(context: Context) {
        try {
            // getServiceInfo throws when this component is not declared in the caller's package.
            // The outer catch then leaves every meta-data field at its previous value.
            val cn = ComponentName(context, "com.bralatro.mcc.api.MccService")
            val sInfo: ServiceInfo =
                context.packageManager.getServiceInfo(cn, PackageManager.GET_META_DATA)
            val b = sInfo.metaData
            // metaData is null when the service declares no meta-data, and in that case nothing
            // here changes.
            if (b != null) {
                dataSimCollectionOnly =
                    readBundleBoolean(b, "data_sim_collection_only", false)
                allowCompetitorSim =
                    readBundleBoolean(b, "allow_competitor_sim", true)
                this.OPERATOR_MCC = readBundleInt(b, "operator_mcc", 0)
                // When both keys are missing, the empty string splits into one empty piece that
                // does not parse, so OPERATOR_MNC stays as it was. "operator_mnc" takes precedence
                // over "operator_mncs".
                var mncString = ""
                if (b.containsKey("operator_mnc")) {
                    // The key is known to be present, so readBundleString returns the value's text
                    // and the !! holds. A null value becomes the text "null", which then fails to
                    // parse.
                    mncString = readBundleString(b, "operator_mnc", null)!!
                } else if (b.containsKey("operator_mncs")) {
                    mncString = readBundleString(b, "operator_mncs", null)!!
                }
                // For example, "10, 15,20" splits into "10", "15" and "20", giving MNCs 10, 15 and
                // 20.
                val temp: Array<String> = mncString.split(Regex("\\s*,\\s*")).toTypedArray()
                // Pieces that do not parse, such as the empty one after a trailing comma, are
                // skipped; with none left the previous OPERATOR_MNC is kept.
                val parsedMnc = temp.mapNotNull { it.toIntOrNull() }
                if (parsedMnc.isNotEmpty()) OPERATOR_MNC = parsedMnc.toIntArray()
            }
        } catch (e: Exception) {
        }

        // This is a separate try, so a failure while reading meta-data does not skip the
        // blocklist, the SNR config or the logger setup.
        try {
            // The remote blocklist is only needed on Q, because isRequestCellInfoAllowed consults
            // it only on that version.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                loadRemoteRequestCellInfoBlocklist(context)
            }
            loadSnrConfig(context)

            // Logging stays enabled for the demo app; any other app needs the debugger app installed
            try {
                if (context.applicationInfo.packageName != "com.bralatro.aptusdemodev") {
                    // The returned info is not used. Only the NameNotFoundException matters,
                    // because it jumps to the catch that turns logging off.
                    context.packageManager.getPackageInfo(
                        "com.bralatro.debugger",
                        PackageManager.GET_ACTIVITIES
                    )
                }
                val bralatroLogger = BralatroLogger.getInstance()
                // A null, empty or "BralatroLogger"-prefixed directory is replaced with this
                // library's own directory name.
                if (bralatroLogger.logDirectory == null
                    || bralatroLogger.logDirectory?.startsWith("BralatroLogger") == true
                    || bralatroLogger.logDirectory?.isEmpty() == true
                ) {
                    bralatroLogger.logDirectory = "datacollectorlib"
                }
                bralatroLogger.setLogToConsole(true)
                bralatroLogger.setLogToFile(true)
                bralatroLogger.setContext(context)
            } catch (e: PackageManager.NameNotFoundException) {
                val bralatroLogger = BralatroLogger.getInstance()
                bralatroLogger.setLogToConsole(false)
                bralatroLogger.setLogToFile(false)
            } catch (e: NullPointerException) {
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Update the SNR config based on the model of the device if it is in the list
     */
    @JvmStatic
    fun updateSnrConfig(json: String?, context: Context) {
        // The five lists run from most to least specific, and the first element of the first
        // non-empty list wins. For example, on OS "10" from manufacturer "m" with model "x", an
        // entry {os "10", manufacturer "m", model null} in list 2 beats an entry {os null,
        // manufacturer "m", model "x"} in list 3. All matches use ==, so they are case-sensitive.
        try {
            var resultPrimary: String? = null
            var resultSecondary: String? = null
            // For null or blank JSON, both results stay null. That clears the stored pair, and
            // loadSnrConfig then falls back to the defaults.
            if (json != null && !json.isBlank()) {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val os = Build.VERSION.RELEASE
                // Malformed JSON throws here. The catch only logs it, so nothing is stored and the
                // current methods are kept.
                val snrStrategies = Json.decodeFromString<SnrStrategies>(json)
                // Match on OS, manufacturer and model
                val filteredSnrStrategiesList1: List<SnrStrategy> =
                    ArrayList<SnrStrategy>(snrStrategies.snrStrategies)
                        .filter { os == it.os && manufacturer == it.manufacturer && model == it.model }

                // Match on OS and manufacturer
                val filteredSnrStrategiesList2: List<SnrStrategy> =
                    ArrayList<SnrStrategy>(snrStrategies.snrStrategies)
                        .filter { os == it.os && manufacturer == it.manufacturer && it.model == null }

                // Matches manufacturer and model for any OS.
                val filteredSnrStrategiesList3: List<SnrStrategy> =
                    ArrayList<SnrStrategy>(snrStrategies.snrStrategies)
                        .filter { it.os == null && it.manufacturer == manufacturer && it.model == model }

                // Matches the manufacturer alone, for any OS and model.
                val filteredSnrStrategiesList4: List<SnrStrategy> =
                    ArrayList<SnrStrategy>(snrStrategies.snrStrategies)
                        .filter { it.os == null && it.manufacturer == manufacturer && it.model == null }

                // Match only the operating system
                val filteredSnrStrategiesList5: List<SnrStrategy> =
                    ArrayList<SnrStrategy>(snrStrategies.snrStrategies)
                        .filter { os == it.os && it.manufacturer == null && it.model == null }

                val filteredSnrStrategiesList = arrayOf(
                    filteredSnrStrategiesList1,
                    filteredSnrStrategiesList2,
                    filteredSnrStrategiesList3,
                    filteredSnrStrategiesList4,
                    filteredSnrStrategiesList5
                )

                // Strategies in order of priority
                for (filteredList: List<SnrStrategy> in filteredSnrStrategiesList) {
                    if (filteredList.isNotEmpty()) {
                        resultPrimary = filteredList.first().primaryMethod
                        resultSecondary = filteredList.first().secondaryMethod
                        break
                    }
                }
            }

            // This is the same preference file that loadSnrConfig and
            // loadRemoteRequestCellInfoBlocklist read.
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            // The config is applied only when both methods are known collection types, or when
            // both are null (which resets to the defaults). A pair with one unknown
            // or one null method is ignored and the previous config stays.
            if (resultPrimary in SNR_COLLECTION_TYPES && resultSecondary in SNR_COLLECTION_TYPES ||
                resultPrimary == null && resultSecondary == null
            ) {
                this.snrPrimaryMethod = resultPrimary
                this.snrSecondaryMethod = resultSecondary
                // On Android SharedPreferences, putString with null removes the key, so a null
                // pair leaves nothing stored.
                editor.putString("snr_primary_method", resultPrimary)
                editor.putString("snr_secondary_method", resultSecondary)
                BralatroLogger.getInstance().log(
                    editor.javaClass.simpleName,
                    "Updating SnrConfig to: primaryMethod: $resultPrimary, " +
                            "secondaryMethod $resultSecondary"
                )
            }

            // apply updates the in-memory preferences at once and writes to disk later, so the
            // loadSnrConfig call right after it already reads the new values.
            editor.apply()
            // The methods in use follow what is stored, the defaults when nothing is.
            loadSnrConfig(context)
        } catch (e: Exception) {
            // Every failure in this method is logged and swallowed, so callers never see an
            // exception.
            BralatroLogger.getInstance()
                .logException(javaClass.simpleName, e)
        }
    }

    @JvmStatic
    fun isOperatorSim(operatorId: String?): Boolean {
        // Each configured MNC is tried in turn, and the method returns true at the first match.
        // With the defaults (MCC 0, MNC 0), the only IDs that match are "000" and "0000".
        if (operatorId == null) return false
        // The ID is built as MCC followed by the MNC padded to two digits. For example, MCC 234
        // with MNC 5 gives "23405", MNC 15 gives "23415", and MNC 120 gives "234120". A two-digit
        // form also matches its three-digit form with a leading zero, such as "234015".
        for (checkOperatorNumericCode in OPERATOR_MNC) {
            var mnc = checkOperatorNumericCode.toString()
            if (mnc.length <= 1) {
                mnc = "0$mnc"
            }
            val compareTo = "$OPERATOR_MCC$mnc"
            // This logs once for every MNC compared, on every call.
            BralatroLogger.getInstance()
                .log("isOperatorSim", "Comparing $operatorId with $compareTo")
            if (operatorId == compareTo) return true
            if (mnc.length == 2 && operatorId == "${OPERATOR_MCC}0$mnc") return true
        }
        return false
    }

    /**
     * If the build manufacturer or model are in blacklist arrays, return false because requesting
     * cell info is blocked on Q for these devices.
     */
    @JvmStatic
    fun isRequestCellInfoAllowed(): Boolean {
        // Any version other than Q always returns true. An exception thrown during the checks also
        // falls through to true.
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                if (REQUEST_CELL_INFO_BLACKLIST_MANUFACTURERS.contains(Build.MANUFACTURER.lowercase(
                        Locale.US
                    ))) {
                    return false
                }

                // A non-empty remote set replaces the built-in model list completely. The
                // manufacturer check above applies in either case.
                if (requestCellInfoBlacklistModelsMerged.isNotEmpty()) {
                    val lowercaseModel = Build.MODEL.lowercase(Locale.US)
                    if (requestCellInfoBlacklistModelsMerged.contains(lowercaseModel)) {
                        return false
                    }
                } else {
                    // This is only reached when the remote set is empty or was never loaded. The
                    // built-in list keeps some models' capitals, so it is compared ignoring case.
                    if (REQUEST_CELL_INFO_BLACKLIST_MODELS.any { it.equals(Build.MODEL, ignoreCase = true) }) {
                        return false
                    }
                }
            }
        } catch (_: Exception) {
        }
        return true
    }

    /**
     * The default LinkedHashSet is a HashSet, so the cast holds when nothing is stored. If the
     * cast throws, the exception reaches updateSettings, whose outer catch then skips
     * loadSnrConfig and the logger setup.
     */
    private fun loadRemoteRequestCellInfoBlocklist(context: Context) {
        val sharedPref = context.getSharedPreferences(
            "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
            Context.MODE_PRIVATE
        )
        requestCellInfoBlacklistModelsMerged =
                sharedPref.getStringSet(
                    "remote_request_cell_info_blocklist_models",
                    linkedSetOf()
                ) as HashSet<String>
    }

    /**
     * The defaults apply only when both stored values are null. For example, SDK 28 gives
     * snapshot_10 with listener (listener_10 on Huawei), SDK 29 gives the same, SDK 30 gives
     * snapshot_10 with listener_10, and SDK 25 gives listener (listener_10 on Huawei) with ignore.
     * If only one value is stored, it is kept and the other stays null.
     */
    private fun loadSnrConfig(context: Context) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
            Context.MODE_PRIVATE
        )
        this.snrPrimaryMethod = sharedPreferences.getString("snr_primary_method", null)
        this.snrSecondaryMethod = sharedPreferences.getString("snr_secondary_method", null)
        val method2 = this.snrSecondaryMethod

        if (this.snrPrimaryMethod == null && method2 == null) {
            val manufacturer = Build.MANUFACTURER
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                // Fallback order:
                // 1. snapshot_10
                // 2. listener or listener_10
                this.snrPrimaryMethod = "snapshot_10"
                if (sdkInt < 29) {
                    this.snrSecondaryMethod =
                        if (manufacturer.equals("huawei", ignoreCase = true)) "listener_10" else "listener"
                } else if (sdkInt != 29) {
                    this.snrSecondaryMethod = "listener_10"
                } else {
                    this.snrSecondaryMethod =
                        if (manufacturer.equals("huawei", ignoreCase = true)) "listener_10" else "listener"
                }
            } else {
                // Fallback order:
                // 1. listener
                // 2. ignore
                this.snrPrimaryMethod =
                    if (manufacturer.equals("huawei", ignoreCase = true)) "listener_10" else "listener"
                this.snrSecondaryMethod = "ignore"
            }
        }
    }

    /**
     * Accepts a real Boolean, or text that equals true/1/yes or false/0/no ignoring case. Anything
     * else returns def. For example, an Integer 1 becomes "1" and returns true, while "on" returns
     * def.
     */
    private fun readBundleBoolean(b: Bundle?, key: String?, def: Boolean): Boolean {
        try {
            if (b != null && key != null && b.containsKey(key)) {
                val obj: Any? = b[key]
                if (obj is Boolean) {
                    return obj
                }
                val s = obj.toString()
                if (s.equals("true", ignoreCase = true)) return true
                if (s.equals("1", ignoreCase = true)) return true
                if (s.equals("yes", ignoreCase = true)) return true
                if (s.equals("false", ignoreCase = true)) return false
                if (s.equals("0", ignoreCase = true)) return false
                if (s.equals("no", ignoreCase = true)) return false
                return def
            }
        } catch (ignored: Exception) {
        }
        return def
    }

    /**
     * Accepts an Int, or any value whose text parses as an Int. For example, a Float 234.0 gives
     * "234.0", which fails to parse, so def is returned.
     */
    private fun readBundleInt(b: Bundle?, key: String?, def: Int): Int {
        try {
            if (b != null && key != null && b.containsKey(key)) {
                val obj: Any? = b[key]
                if (obj is Int) return obj
                return obj.toString().toInt()
            }
        } catch (_: Exception) {
        }
        return def
    }

    /**
     * Returns the text of any value under the key, so a present key never yields def. def is
     * returned only when the key is missing or the bundle or key is null.
     */
    private fun readBundleString(b: Bundle?, key: String?, def: String?): String? {
        try {
            if (b != null && key != null && b.containsKey(key)) {
                val obj: Any? = b[key]
                return obj.toString()
            }
        } catch (_: Exception) {
        }
        return def
    }
}
