package textpanel;

/**
 * Blurs the selected text's shadow (radius 0 to 25).
 * Like ShadowDxListener, it sets the shadow from all three bars.
 */
public class ShadowRadiusListener extends ShadowDxListener {

    public ShadowRadiusListener(TextPanelController controller) {
        super(controller);
    }
}
