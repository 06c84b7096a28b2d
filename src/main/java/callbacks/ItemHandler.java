package callbacks;

/**
 * The owner of a ChecklistAdapter: the row listeners cast it to the context of their screen.
 */
public interface ItemHandler {
}
