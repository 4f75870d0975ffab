package panel;

/**
 * The binding PanelProvider index 0 passes through; nothing reads it.
 */
public class Panel {
}
