// Stands for Firebase Crashlytics' report model (CrashlyticsReport and its parts, not served) under changed names:
// each part, its AutoValue implementation (...Value) and its encoder of AutoCrashlyticsReportEncoder (...Encoder), which
// the report's JSON encoder config registers for both. The stand-in encoders hold no fields; nothing is encoded here.
package reportmodel

abstract class ApplicationInfo
class ApplicationInfoValue : ApplicationInfo()
object ApplicationInfoEncoder

abstract class BinaryImage
class BinaryImageValue : BinaryImage()
object BinaryImageEncoder

abstract class BuildIdMapping
class BuildIdMappingValue : BuildIdMapping()
object BuildIdMappingEncoder

abstract class ByteSerializable
class ByteSerializableValue : ByteSerializable()
object ByteSerializableEncoder

abstract class CoroutineBuildersKt
class CoroutineBuildersKtValue : CoroutineBuildersKt()
object CoroutineBuildersKtEncoder

abstract class CustomAttribute
class CustomAttributeValue : CustomAttribute()
object CustomAttributeEncoder

abstract class DeviceState
class DeviceStateValue : DeviceState()
object DeviceStateEncoder

abstract class EventRecord
class EventRecordValue : EventRecord()
object EventRecordEncoder

abstract class ExceptionInfo
class ExceptionInfoValue : ExceptionInfo()
object ExceptionInfoEncoder

abstract class ExecutionInfo
class ExecutionInfoValue : ExecutionInfo()
object ExecutionInfoEncoder

abstract class ExitInfo
class ExitInfoValue : ExitInfo()
object ExitInfoEncoder

abstract class FilesPayload
class FilesPayloadValue : FilesPayload()
object FilesPayloadEncoder

abstract class FloatCurve
class FloatCurveValue : FloatCurve()
object FloatCurveEncoder

abstract class FrameInfo
class FrameInfoValue : FrameInfo()
object FrameInfoEncoder

abstract class LogEntry
class LogEntryValue : LogEntry()
object LogEntryEncoder

abstract class PayloadFile
class PayloadFileValue : PayloadFile()
object PayloadFileEncoder

abstract class RolloutAssignment
class RolloutAssignmentValue : RolloutAssignment()
object RolloutAssignmentEncoder

abstract class RolloutsState
class RolloutsStateValue : RolloutsState()
object RolloutsStateEncoder

abstract class SignalInfo
class SignalInfoValue : SignalInfo()
object SignalInfoEncoder

abstract class SiteSaver
class SiteSaverValue : SiteSaver()
object SiteSaverEncoder

abstract class SurveySiteRepository
class SurveySiteRepositoryValue : SurveySiteRepository()
object SurveySiteRepositoryEncoder

abstract class ThreadInfo
class ThreadInfoValue : ThreadInfo()
object ThreadInfoEncoder
