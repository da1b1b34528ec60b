/*
 * Holds shared composable lambda instances for the recording screens. Each public static final
 * field pairs one content lambda from ComposeContentSlot, RecordingScreenContent or b_2 with a
 * fixed integer key, and every call passes false as the third argument. Fields are set in
 * declaration order when the class is first used, and the static block runs after them. Callers
 * only read the fields; the class is abstract, so it cannot be instantiated directly.
 */
package app.celltest;

import androidx.navigation.compose.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;
import app.recording.RecordingScreenContent;
import app.survey.ui2.ComposeContentSlot;

/**
 * Cached composable lambda instances.
 */
public abstract class ScreenComposables {
   /**
    * Each integer key identifies its lambda to the composable runtime; changing a key makes it a
    * different lambda, so keys must stay stable and unique within this class.
    */
   public static final ComposableLambda okTextButtonLambda = ComposableLambdaFactory.composableLambdaInstance(-10505776, ComposeContentSlot.okTextButton, false);
   /**
    * The dismiss, pause, finish and cancel lambdas below form title, message, confirm and dismiss
    * sets for the three recording dialogs.
    */
   public static final ComposableLambda dismissTextButton2Lambda = ComposableLambdaFactory.composableLambdaInstance(1132012046, ComposeContentSlot.dismissTextButton2, false);
   /**
    * The cancel dialog's title and message come from RecordingScreenContent, while its buttons
    * come from ComposeContentSlot, so a dialog's parts are spread over two sources and each part
    * gets its own key here.
    */
   public static final ComposableLambda cancelRecordingTitleLambda = ComposableLambdaFactory.composableLambdaInstance(1464524329, RecordingScreenContent.CancelRecordingTitle, false);
   public static final ComposableLambda cancelRecordingMessageLambda = ComposableLambdaFactory.composableLambdaInstance(-111700408, RecordingScreenContent.CancelRecordingMessage, false);
   /**
    * The pause lambdas follow the order confirm button, dismiss button, title, message, and the
    * finish lambdas below repeat that same order.
    */
   public static final ComposableLambda pauseTextButtonLambda = ComposableLambdaFactory.composableLambdaInstance(253515089, ComposeContentSlot.pauseTextButton, false);
   public static final ComposableLambda dismissTextButton3Lambda = ComposableLambdaFactory.composableLambdaInstance(1396032911, ComposeContentSlot.dismissTextButton3, false);
   public static final ComposableLambda pauseRecordingTitleLambda = ComposableLambdaFactory.composableLambdaInstance(1728545194, RecordingScreenContent.PauseRecordingTitle, false);
   public static final ComposableLambda pauseRecordingMessageLambda = ComposableLambdaFactory.composableLambdaInstance(152320457, RecordingScreenContent.PauseRecordingMessage, false);
   public static final ComposableLambda finishTextButtonLambda = ComposableLambdaFactory.composableLambdaInstance(517535954, ComposeContentSlot.finishTextButton, false);
   /**
    * dismissTextButton, dismissTextButton2 and dismissTextButton3 are separate content slots, so
    * each dialog's dismiss action has its own lambda and key rather than one shared instance.
    */
   public static final ComposableLambda dismissTextButtonLambda = ComposableLambdaFactory.composableLambdaInstance(1660053776, ComposeContentSlot.dismissTextButton, false);
   public static final ComposableLambda finishRecordingTitleLambda = ComposableLambdaFactory.composableLambdaInstance(1992566059, RecordingScreenContent.FinishRecordingTitle, false);
   public static final ComposableLambda finishRecordingMessageLambda = ComposableLambdaFactory.composableLambdaInstance(416341322, RecordingScreenContent.FinishRecordingMessage, false);
   /**
    * These instances are built once when the class loads and shared across recompositions instead
    * of being recreated.
    */
   public static final ComposableLambda strengthInstructionsCardLambda = ComposableLambdaFactory.composableLambdaInstance(181618156, ComposeContentSlot.strengthInstructionsCard, false);
   /**
    * Negative keys are as valid as positive ones; within this class, only a key's stability and
    * uniqueness matter.
    */
   public static final ComposableLambda animatedVisibilityContentLambda = ComposableLambdaFactory.composableLambdaInstance(-925674127, ComposeContentSlot.animatedVisibilityContent, false);
   public static final ComposableLambda startRecordingButtonLambda = ComposableLambdaFactory.composableLambdaInstance(-1754160680, ComposeContentSlot.startRecordingButton, false);
   public static final ComposableLambda noTestScriptCardLambda = ComposableLambdaFactory.composableLambdaInstance(1406988330, ComposeContentSlot.noTestScriptCard, false);
   /**
    * This lambda wraps b_2.U under its own key; keep its key distinct from the others as well.
    */
   public static final ComposableLambda navigationLambda = ComposableLambdaFactory.composableLambdaInstance(-498743357, b_2.U, false);
   /**
    * The location, cancel, pause and save icon buttons are separate slots from the text buttons
    * above, so an action shown both as an icon and as text is cached twice, under two different
    * keys.
    */
   public static final ComposableLambda changeLocationButtonLambda = ComposableLambdaFactory.composableLambdaInstance(1501090331, ComposeContentSlot.changeLocationButton, false);
   public static final ComposableLambda cancelIconButtonLambda = ComposableLambdaFactory.composableLambdaInstance(774327234, ComposeContentSlot.cancelIconButton, false);
   public static final ComposableLambda pauseIconButtonLambda = ComposableLambdaFactory.composableLambdaInstance(76325291, ComposeContentSlot.pauseIconButton, false);
   public static final ComposableLambda saveIconButtonLambda = ComposableLambdaFactory.composableLambdaInstance(-539941020, ComposeContentSlot.saveIconButton, false);

   static {
      ComposableLambdaFactory.composableLambdaInstance(-102485466, RecordingScreenContent.ConfirmDialogStandard, false);
      ComposableLambdaFactory.composableLambdaInstance(1176921966, RecordingScreenContent.RecordingStatusToggle, false);
   }
}
