package textpanel;

/**
 * Moves the selected text's shadow down (0 to 50 px).
 * Like ShadowDxListener, it sets the shadow from all three bars.
 */
public class ShadowDyListener extends ShadowDxListener {

    public ShadowDyListener(TextPanelController controller) {
        super(controller);
    }
}
