/*
 * Holds the views of one screenshot row, namely the file name text, the thumbnail image and a
 * remove button, plus the Uri the adapter last bound to it.
 */
package app.support;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import functions.OneArgFunction;
import app.listener.ViewClickListener;
import app.recycler.ItemHolder;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class ScreenshotViewHolder extends ItemHolder {
   public static final int viewType;
   public final OneArgFunction onClickListener;
   public final TextView filenameView;
   public final ImageView thumbnailView;
   public Uri screenshotUri;

   public ScreenshotViewHolder(View itemView, OneArgFunction onClickListener, boolean hideRemoveButton) {
      super(itemView);
      this.onClickListener = onClickListener;
      View filename = itemView.findViewById(R.id.tv_screenshot_filename);
      this.filenameView = (TextView) filename;
      View thumbnail = itemView.findViewById(R.id.ic_screenshot_thumbnail);
      this.thumbnailView = (ImageView) thumbnail;
      View remove = itemView.findViewById(R.id.iv_remove_screenshot);
      ImageView removeButton = (ImageView) remove;
      // When hidden, the remove button is set to View.GONE (8), so it takes no space and gets no
      // click listener; otherwise its clicks go to a ViewClickListener given this holder.
      if (!hideRemoveButton) {
         removeButton.setOnClickListener(new ViewClickListener(8, this));
      } else {
         removeButton.setVisibility(8);
      }

   }

   static {
      viewType = 0;
   }
}
