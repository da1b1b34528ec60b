package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.n0_2;
import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.common.Checks;
import functions.OneArgFunction;
import app.imaging.CombinedTransformation;
import app.imaging.ImageTransformation;
import app.imaging.bitmap.CenterCropTransformation;
import app.imaging.bitmap.CenterInsideTransformation;
import app.imaging.bitmap.FitCenterTransformation;
import app.imaging.bitmap.ScaleStrategy;
import app.imaging.bitmap.ThumbnailShapeTransformation;
import app.imaging.request.RequestOptionsBase;
import app.imaging.target.ImageViewDisplayTarget;
import app.recycler.BatchingCallback;
import app.recycler.DiffOutcome;
import app.recycler.DiffRange;
import app.recycler.DiffSnake;
import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;
import app.recycler.PendingMove;
import app.sorting.Comparators;
import app.text.StringBuilders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bralatro.supportlib.tools.BralatroFileTools;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/**
 * Shows screenshot URIs. The list is replaced through updateScreenshots so the change events match
 * it.
 */
public final class ScreenshotAdapter extends ItemAdapter {
   public final OneArgFunction onClickListener;
   public final ArrayList screenshots;
   public boolean hideRemoveButton;

   public ScreenshotAdapter(n0_2 onClickListener) {
      super();
      this.onClickListener = onClickListener;
      this.screenshots = new ArrayList();
   }

   @Override
   public final ItemHolder onCreateViewHolder(RecyclerView parent) {
      int viewType = ScreenshotViewHolder.viewType;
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
      screenshotHolder.screenshotUri = uri;
      BralatroFileTools fileTools = BralatroFileTools.INSTANCE;
      View itemView = screenshotHolder.itemView;
      Context context = itemView.getContext();
      String name = fileTools.name(uri, context);
      screenshotHolder.filenameView.setText(name);
      RequestManager requestManager = Glide.with(itemView.getContext());
      RequestOptionsBase request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(uri);
      // The image is center-cropped first, then shaped.
      ImageTransformation[] transformations = {new CenterCropTransformation(), new ThumbnailShapeTransformation()};
      RequestBuilder builder = (RequestBuilder) request.transform(new CombinedTransformation(transformations), true);
      // Glide only starts loads on the main thread. This throws before any target is created.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalArgumentException("You must call this method on the main thread");
      }

      ImageView thumbnail = screenshotHolder.thumbnailView;
      Checks.checkNotNull(thumbnail);
      RequestOptionsBase options;
      // A transform matching the view's scale type is added only if the request allows it and has
      // not already set one. It goes on a clone, so builder is left unchanged.
      if (!RequestOptionsBase.isSet(builder.fields, 2048) && builder.isTransformationAllowed && thumbnail.getScaleType() != null) {
         switch (thumbnail.getScaleType()) {
            case CENTER_CROP:
               options = builder.clone().optionalTransform(ScaleStrategy.CENTER_OUTSIDE, new CenterCropTransformation());
               break;
            case CENTER_INSIDE:
            // FIT_XY is handled like CENTER_INSIDE.
            case FIT_XY:
               options = builder.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransformation());
               options.isScaleOnlyOrNoTransform = true;
               break;
            case FIT_CENTER:
            case FIT_START:
            case FIT_END:
               options = builder.clone().optionalTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransformation());
               options.isScaleOnlyOrNoTransform = true;
               break;
            default:
               options = builder;
               break;
         }
      } else {
         options = builder;
      }

      Class transcodeClass = builder.transcodeClass;
      ImageViewDisplayTarget target;
      // Bitmap and Drawable results use different target modes. Any other transcode class throws.
      if (Bitmap.class.equals(transcodeClass)) {
         target = new ImageViewDisplayTarget(thumbnail, 0);
      } else {
         if (!Drawable.class.isAssignableFrom(transcodeClass)) {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
         }

         target = new ImageViewDisplayTarget(thumbnail, 1);
      }

      builder.u(target, options);
   }

   @Override
   public final int getItemCount() {
      return this.screenshots.size();
   }

   // Computes the difference to the new list (Myers diff) and dispatches the resulting change events.
   public final void updateScreenshots(ArrayList newScreenshots) {
      // The callback's oldList is this same list object, so it must stay untouched until the diff
      // and DiffOutcome are built.
      ArrayList screenshots = this.screenshots;
      ScreenshotDiffCallback diffCallback = new ScreenshotDiffCallback(screenshots, newScreenshots);
      int oldSize = diffCallback.oldList.size();
      int newSize = diffCallback.newList.size();
      ArrayList snakes = new ArrayList<>();
      ArrayList pendingRanges = new ArrayList<>();
      pendingRanges.add(new DiffRange(oldSize, newSize));
      // Diagonal k is stored at index max + k. For example, old 3 and new 5 give max 10, so arrays
      // of 20 cover k from -10 to 9.
      int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
      int length = max * 2;
      int[] forward = new int[length];
      int[] backward = new int[length];
      ArrayList recycledRanges = new ArrayList<>();
      while (!pendingRanges.isEmpty()) {
         // Ranges are handled as a stack, last added first.
         DiffRange range = (DiffRange) pendingRanges.remove(pendingRanges.size() - 1);
         int oldStart = range.oldStart;
         int oldEnd = range.oldEnd;
         int newStart = range.newStart;
         int newEnd = range.newEnd;
         int oldCount = oldEnd - oldStart;
         int newCount = newEnd - newStart;
         DiffSnake snake;
         search: {
            // If either side is empty there is no snake, and the range goes back to the recycle
            // pool.
            if (oldCount >= 1 && newCount >= 1) {
               int delta = oldCount - newCount;
               // This is half the edit distance, rounded up. For example, 3 old and 4 new give 4
               // steps.
               int maxStep = (oldCount + newCount + 1) / 2;
               int fillStart = max - maxStep - 1;
               int fillEnd = max + maxStep + 1;
               // Only the window this range can touch is cleared. The backward array is shifted by
               // delta and seeded with oldCount, the range end.
               Arrays.fill(forward, fillStart, fillEnd, 0);
               Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldCount);
               int checkInForward;
               // With an odd delta the paths can only meet during a forward step; with an even
               // delta, during a backward step. Java's % gives -1 for negative odd values, so the
               // test holds for negative deltas too.
               if (delta % 2 != 0) {
                  checkInForward = 1;
               } else {
                  checkInForward = 0;
               }
               int step = 0;
               outer: while (step <= maxStep) {
                  int minK = -step;
                  int k = minK;
                  boolean reverse;
                  while (true) {
                     if (k <= step) {
                        int x;
                        boolean removal;
                        // Diagonal -step can only come from k+1 (an insertion), and diagonal step
                        // only from k-1 (a removal). Otherwise the neighbour reaching further is
                        // taken.
                        if (k != minK) {
                           if (k != step) {
                              int index = max + k;
                              int leftX = forward[index - 1];
                              removal = true;
                              if (leftX < forward[index + 1]) {
                                 x = forward[max + k + 1];
                                 removal = false;
                              } else {
                                 x = forward[max + k - 1] + 1;
                              }
                           } else {
                              removal = true;
                              x = forward[max + k - 1] + 1;
                           }
                        } else {
                           x = forward[max + k + 1];
                           removal = false;
                        }
                        // y follows from the diagonal. The loop then slides along matching items.
                        int y = x - k;
                        for (; x < oldCount && y < newCount && diffCallback.areItemsTheSame(oldStart + x, newStart + y); x++, y++) {}
                        int slot = max + k;
                        forward[slot] = x;
                        // The overlap is tested only on diagonals the backward pass has already
                        // reached.
                        if (checkInForward != 0 && k >= delta - step + 1 && k <= delta + step - 1) {
                           int backwardX = backward[slot];
                           if (x >= backwardX) {
                              snake = new DiffSnake();
                              snake.x = backwardX;
                              snake.y = backwardX - k;
                              snake.size = x - backwardX;
                              snake.removal = removal;
                              reverse = false;
                              break;
                           }
                        }
                        k += 2;
                        continue;
                     }
                     int backK = minK;
                     while (true) {
                        if (backK <= step) {
                           int shiftedK = backK + delta;
                           int x;
                           boolean removal;
                           // This mirrors the forward pass, on diagonals shifted by delta.
                           if (shiftedK != step + delta) {
                              if (shiftedK != minK + delta) {
                                 int index = max + shiftedK;
                                 if (backward[index - 1] < backward[index + 1]) {
                                    x = backward[max + shiftedK - 1];
                                    removal = false;
                                 } else {
                                    x = backward[max + shiftedK + 1] - 1;
                                    removal = true;
                                 }
                              } else {
                                 x = backward[max + shiftedK + 1] - 1;
                                 removal = true;
                              }
                           } else {
                              x = backward[max + shiftedK - 1];
                              removal = false;
                           }
                           int y = x - shiftedK;
                           // Slides backwards along matching items.
                           for (; x > 0 && y > 0 && diffCallback.areItemsTheSame(oldStart + x - 1, newStart + y - 1); x--, y--) {}
                           int slot = max + shiftedK;
                           backward[slot] = x;
                           if (checkInForward == 0 && shiftedK >= minK && shiftedK <= step) {
                              int forwardX = forward[slot];
                              if (forwardX >= x) {
                                 snake = new DiffSnake();
                                 snake.x = x;
                                 snake.y = x - shiftedK;
                                 snake.size = forwardX - x;
                                 snake.removal = removal;
                                 reverse = true;
                                 break;
                              }
                           }
                           backK += 2;
                           continue;
                        }
                        step++;
                        continue outer;
                     }
                     break;
                  }
                  snake.reverse = reverse;
                  break search;
               }
               // Only reached if item equality changes while the diff runs.
               throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
            }
            snake = null;
         }
         if (snake != null) {
            // An empty snake is not recorded but still splits the range.
            if (snake.size > 0) {
               snakes.add(snake);
            }
            // Snake coordinates are relative to the range until shifted here.
            snake.x += range.oldStart;
            snake.y += range.newStart;
            DiffRange left;
            // Range objects are reused to avoid allocating one per split.
            if (recycledRanges.isEmpty()) {
               left = new DiffRange();
            } else {
               left = (DiffRange) recycledRanges.remove(recycledRanges.size() - 1);
            }
            left.oldStart = range.oldStart;
            left.newStart = range.newStart;
            int leftNewEnd;
            // A forward snake starts with one insertion or removal. That step is kept out of the
            // left range so it is not counted twice.
            if (snake.reverse) {
               left.oldEnd = snake.x;
               leftNewEnd = snake.y;
            } else if (!snake.removal) {
               left.oldEnd = snake.x;
               leftNewEnd = snake.y - 1;
            } else {
               left.oldEnd = snake.x - 1;
               leftNewEnd = snake.y;
            }
            left.newEnd = leftNewEnd;
            pendingRanges.add(left);
            int rightNewStart;
            // A reverse snake ends with one extra step, which the right range skips.
            if (snake.reverse) {
               if (!snake.removal) {
                  range.oldStart = snake.x + snake.size;
                  rightNewStart = snake.y + snake.size + 1;
               } else {
                  range.oldStart = snake.x + snake.size + 1;
                  rightNewStart = snake.y + snake.size;
               }
            } else {
               range.oldStart = snake.x + snake.size;
               rightNewStart = snake.y + snake.size;
            }
            range.newStart = rightNewStart;
            pendingRanges.add(range);
         } else {
            recycledRanges.add(range);
         }
      }
      // Snakes are sorted by position, so walking them from the end sees each gap in order.
      Collections.sort(snakes, Comparators.SNAKE_ORDER);
      DiffOutcome diffResult = new DiffOutcome(diffCallback, snakes, forward, backward);
      // Replaced only after the diff is fixed, and before events go out, so the adapter already
      // reports the new list.
      screenshots.clear();
      screenshots.addAll(newScreenshots);
      v_2 updateCallback = new v_2(this);
      BatchingCallback batchingCallback;
      if ((Object) updateCallback instanceof BatchingCallback) {
         batchingCallback = (BatchingCallback) (Object) updateCallback;
      } else {
         // Events are merged where possible and flushed at the end.
         batchingCallback = new BatchingCallback(updateCallback);
      }

      ArrayList postponedUpdates = new ArrayList<>();
      // Working from the tail means removals and insertions never shift positions that are still
      // to be handled.
      int snakeIndex = snakes.size() - 1;
      int posX = diffResult.oldListSize;
      int posY = diffResult.newListSize;
      for (; snakeIndex >= 0; snakeIndex--) {
         DiffSnake snake = (DiffSnake) snakes.get(snakeIndex);
         int size = snake.size;
         int endX = snake.x + size;
         int endY = snake.y + size;
         int[] oldStatuses = diffResult.oldItemStatuses;
         boolean detectMoves = diffResult.detectMoves;
         if (endX < posX) {
            int count = posX - endX;
            // Without move detection, each gap is one block removal.
            if (!detectMoves) {
               batchingCallback.onRemoved(endX, count);
            } else {
               // The low five bits give the item's flag, and status >> 5 gives its partner. Flag 4
               // means moved and changed, 8 means moved, and 16 means postponed until the partner
               // is reached.
               count--;
               for (; count >= 0; count--) {
                  int pos = endX + count;
                  int status = oldStatuses[pos];
                  int flag = status & 0x1f;
                  if (flag != 0) {
                     if (flag != 4 && flag != 8) {
                        if (flag != 16) {
                           throw new IllegalStateException(StringBuilders.builderOf("unknown flag for pos ", pos, " ")
                                 .append(Long.toBinaryString(flag)).toString());
                        }
                        // The partner has not been reached yet, so the removal waits as a pending
                        // move.
                        postponedUpdates.add(new PendingMove(true, pos, pos));
                     } else {
                        PendingMove update = DiffOutcome.removePostponedUpdate(status >> 5, postponedUpdates, false);
                        batchingCallback.onMoved(pos, update.currentPos - 1);
                        if (flag == 4) {
                           int changedPos = update.currentPos - 1;
                           batchingCallback.onChanged(changedPos, null, 1);
                        }
                     }
                  } else {
                     // Every pending move after this position shifts down by one.
                     batchingCallback.onRemoved(pos, 1);
                     Iterator iterator = postponedUpdates.iterator();
                     while (iterator.hasNext()) {
                        ((PendingMove) iterator.next()).currentPos--;
                     }
                  }
               }
            }
         }
         if (endY < posY) {
            int count = posY - endY;
            if (!detectMoves) {
               // Insertions use endX because positions are still in current adapter coordinates.
               batchingCallback.onInserted(endX, count);
            } else {
               while (--count >= 0) {
                  int pos = endY + count;
                  int status = diffResult.newItemStatuses[pos];
                  int flag = status & 0x1f;
                  if (flag != 0) {
                     if (flag != 4 && flag != 8) {
                        if (flag != 16) {
                           throw new IllegalStateException(StringBuilders.builderOf("unknown flag for pos ", pos, " ")
                                 .append(Long.toBinaryString(flag)).toString());
                        }
                        // The insertion waits for its partner and is recorded at the current
                        // position endX.
                        postponedUpdates.add(new PendingMove(false, pos, endX));
                        continue;
                     }
                     batchingCallback.onMoved(DiffOutcome.removePostponedUpdate(status >> 5, postponedUpdates, true).currentPos, endX);
                     if (flag == 4) {
                        batchingCallback.onChanged(endX, null, 1);
                     }
                     continue;
                  }
                  batchingCallback.onInserted(endX, 1);
                  Iterator iterator = postponedUpdates.iterator();
                  while (iterator.hasNext()) {
                     ((PendingMove) iterator.next()).currentPos++;
                  }
               }
            }
         }
         // Matched items with flag 2 keep their place but have changed contents.
         for (int offset = size - 1; offset >= 0; offset--) {
            int pos = snake.x + offset;
            if ((oldStatuses[pos] & 0x1f) == 2) {
               batchingCallback.onChanged(pos, null, 1);
            }
         }
         // The next gap to the left ends where this snake begins.
         posX = snake.x;
         posY = snake.y;
      }
      // Sends any event still held in the batch.
      batchingCallback.dispatchLastEvent();
   }
}
