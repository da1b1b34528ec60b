package touch;

/**
 * A binding that hands its views a RecyclerTouchListener made for it (data binding's generated
 * callback owner). It declares no callback: touches are left to the view.
 */
public interface TouchAwareOwner {
}
