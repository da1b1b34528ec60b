/*
 * A fixed two-way table between three EventDispatcher constants and the integers 0, 1 and 2, built
 * once when the class loads. toValue looks a constant up in the HashMap, and fromValue looks an
 * integer up in the SparseArray.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import strings.StringConcat;

import transport.EventDispatcher;

/**
 * Maps Priority values to integer values and back.
 */
public abstract class PriorityMapping {

  public static final SparseArray valueToPriority = new SparseArray<>();

  public static final HashMap priorityToValue = new HashMap<>();

  static {
    // Only the HashMap is filled by hand. The loop below derives the SparseArray from it, so a new
    // entry here keeps both directions in step.
    priorityToValue.put(EventDispatcher.DEFAULT, 0);
    priorityToValue.put(EventDispatcher.VERY_LOW, 1);
    priorityToValue.put(EventDispatcher.HIGHEST, 2);
    for (EventDispatcher priority : (Set<EventDispatcher>) priorityToValue.keySet()) {
      valueToPriority.append((Integer) priorityToValue.get(priority), priority);
    }
  }

  /**
   * Gets the integer value of a Priority.
   */
  public static int toValue(EventDispatcher priority) {
    Integer value = (Integer) priorityToValue.get(priority);
    // Any EventDispatcher constant not put above, as well as null, ends here with an
    // IllegalStateException.
    if (value == null) {
      throw new IllegalStateException(
              "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /**
   * Gets the Priority for an integer value.
   */
  public static EventDispatcher fromValue(int value) {
    EventDispatcher priority = (EventDispatcher) valueToPriority.get(value);
    // Any integer outside 0 to 2, for example 3, has no entry and raises IllegalArgumentException.
    if (priority == null) {
      throw new IllegalArgumentException(StringConcat.concat("Unknown Priority for value ", value));
    }
    return priority;
  }
}
