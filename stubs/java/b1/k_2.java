// Stands for androidx.compose.ui.focus.FocusRequester under its minified name (a = requestFocus);
// FocusRequester is final, so this holds the real one and hands the call on.
package b1;

import androidx.compose.ui.focus.FocusRequester;

public class k_2 {
  public final FocusRequester requester;

  public k_2(FocusRequester requester) { this.requester = requester; }

  public k_2() { this(new FocusRequester()); }

  /** requestFocus */
  public void a() { requester.requestFocus(); }
}
