package ui.modal;

/**
 * Action of Modal - relationship between Modal view and User.
 *
 */
public final class ModalAction {

  /**
   * These are distinct bit values, 1 and 2, which leaves room to combine them.
   */
  public static final int ACTION_NONE = 1;
  public static final int ACTION_SECONDARY = 1 << 1;

  private static final int VALUES[] = new int[] { ACTION_NONE,
          ACTION_SECONDARY };

  protected ModalAction() {
    super();
  }

}
