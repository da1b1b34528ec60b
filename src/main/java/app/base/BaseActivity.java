package app.base;

/**
 * The activity base that Hilt's generated activity base (HiltActivity) sits on: the activity
 * that binds SurveyorService while it is started.
 */
public abstract class BaseActivity extends SurveyorServiceActivity {
}
