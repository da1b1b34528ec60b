/*
 * Tells DiffUtil how two lists of screenshot Uris differ: rows match when the Uris are equal, and
 * their contents match when the Uri paths are equal.
 */
package app.support;

import android.net.Uri;

import app.diff.DiffCallback;

import java.util.ArrayList;
import java.util.List;

import speedtest.ui2.RuntimeSupport;

public final class ScreenshotDiffCallback extends DiffCallback {
   public final List oldList;
   public final List newList;

   public ScreenshotDiffCallback(ArrayList oldList, List newList) {
      super();
      this.oldList = oldList;
      this.newList = newList;
   }

   @Override
   public final boolean areContentsTheSame(int oldPos, int newPos) {
      // DiffUtil asks this only for pairs that areItemsTheSame accepted, so here just the two
      // paths are compared.
      return RuntimeSupport.areEqual(((Uri) this.oldList.get(oldPos)).getPath(), ((Uri) this.newList.get(newPos)).getPath());
   }

   @Override
   public final boolean areItemsTheSame(int oldPos, int newPos) {
      return RuntimeSupport.areEqual(this.oldList.get(oldPos), this.newList.get(newPos));
   }
   // The list sizes DiffUtil asks for: the old list and the new one.
   @Override
   public final int getOldListSize() {
      return this.oldList.size();
   }

   @Override
   public final int getNewListSize() {
      return this.newList.size();
   }
}
