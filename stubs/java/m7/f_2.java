// Stands for MPAndroidChart's LineData (data.LineData), not served: plain stand-in.
package m7;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
  public final List<g_2> dataSets;
  public float xMin = Float.MAX_VALUE;
  public float xMax = -Float.MAX_VALUE;
  public float yMin = Float.MAX_VALUE;
  public float yMax = -Float.MAX_VALUE;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public f_2(List dataSets) {
    this.dataSets = dataSets == null ? new ArrayList<>() : new ArrayList<g_2>(dataSets);
    b();
  }

  /** addEntry(entry, dataSetIndex) */
  public final void a(e_2 entry, int dataSetIndex) {
    if (dataSetIndex < 0 || dataSetIndex >= dataSets.size()) {
      return;
    }
    dataSets.get(dataSetIndex).entries.add(entry);
    include(entry);
  }

  /** notifyDataChanged: recomputes the bounds. */
  public final void b() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    yMax = -Float.MAX_VALUE;
    for (g_2 set : dataSets) {
      for (e_2 entry : set.entries) {
        include(entry);
      }
    }
  }

  /** getXMax */
  public final float d() {
    // A chart with no entries gives 0 here, where MPAndroidChart's getXMax returns the untouched
    // -Float.MAX_VALUE.
    return xMax == -Float.MAX_VALUE ? 0f : xMax;
  }

  private void include(e_2 entry) {
    xMin = Math.min(xMin, entry.x);
    xMax = Math.max(xMax, entry.x);
    yMin = Math.min(yMin, entry.y);
    yMax = Math.max(yMax, entry.y);
  }
}
