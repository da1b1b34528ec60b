/*
 * RecyclerView adapter that shows screenshot Uris, each as a row with its file name and a rounded
 * thumbnail. The items live in one ArrayList; setScreenshots copies the input and passes it to
 * updateScreenshots, which diffs against the current items, replaces the contents and notifies the
 * adapter. Every new view holder gets the click callback and the remove-button flag.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import functions.OneArgFunction;
import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bralatro.supportlib.tools.BralatroFileTools;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.ArrayList;

public final class ScreenshotAdapter extends ItemAdapter {
   public final OneArgFunction onClickListener;
   public final ArrayList screenshots;
   public boolean hideRemoveButton;

   public ScreenshotAdapter(OneArgFunction onClickListener) {
      super();
      this.onClickListener = onClickListener;
      this.screenshots = new ArrayList();
   }

   @Override
   public final ItemHolder onCreateViewHolder(RecyclerView parent) {
      int viewType = ScreenshotViewHolder.viewType;
      // The flag is read only when a holder is created, so changing it later affects only holders
      // created afterwards, not rows already on screen.
      boolean hideRemoveButton = this.hideRemoveButton;
      OneArgFunction onClick = this.onClickListener;
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_screenshot_item, parent, false);
      return new ScreenshotViewHolder(view, onClick, hideRemoveButton);
   }

   @Override
   public final void onBindViewHolder(ItemHolder holder, int position) {
      ScreenshotViewHolder screenshotHolder = (ScreenshotViewHolder) holder;
      Object item = this.screenshots.get(position);
      Uri uri = (Uri) item;
      // The Uri is stored on the holder because a recycled holder is rebound to other positions
      // and must carry its current item.
      screenshotHolder.screenshotUri = uri;
      BralatroFileTools fileTools = BralatroFileTools.INSTANCE;
      View itemView = screenshotHolder.itemView;
      Context context = itemView.getContext();
      String name = fileTools.name(uri, context);
      screenshotHolder.filenameView.setText(name);
      // Glide is bound to the item view's context; RoundedCorners takes its radius, 16, in pixels.
      RequestManager requestManager = Glide.with(itemView.getContext());
      // The image is center-cropped first, then shaped (rounded corners).
      RequestBuilder builder = requestManager.load(uri).transform(new CenterCrop(), new RoundedCorners(16));
      // Glide's into() adds the transform matching the view's scale type and picks the target.
      ImageView thumbnail = screenshotHolder.thumbnailView;
      builder.into(thumbnail);
   }

   @Override
   public final int getItemCount() {
      return this.screenshots.size();
   }

   // Computes the difference to the new list (Myers diff) and dispatches the resulting change events.
   public final void updateScreenshots(ArrayList newScreenshots) {
      ArrayList screenshots = this.screenshots;
      // The callback holds the live list, not a copy, so the diff must be computed before clear();
      // computed afterwards it would compare against an empty old list.
      ScreenshotDiffCallback diffCallback = new ScreenshotDiffCallback(screenshots, newScreenshots);
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
      screenshots.clear();
      screenshots.addAll(newScreenshots);
      diffResult.dispatchUpdatesTo(this);
   }

   /** Shows the given screenshots (a copy of the list), with the change events of the difference. */
   public final void setScreenshots(ArrayList newScreenshots) {
      // The copy matters when a caller passes this adapter's own list: without it, clear() in
      // updateScreenshots would empty the new list as well.
      updateScreenshots(new ArrayList(newScreenshots));
   }
}
