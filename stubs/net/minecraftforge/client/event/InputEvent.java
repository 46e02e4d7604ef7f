// Stand-in for Forge's input events.
package net.minecraftforge.client.event;

public class InputEvent {
    /**
     * Only the scroll delta; Forge's event also has cursor and buttons.
     */
    public static class MouseScrollingEvent {
        private final double deltaY;
        private boolean canceled;

        public MouseScrollingEvent(double deltaY) { this.deltaY = deltaY; }

        public double getDeltaY() { return deltaY; }
        public boolean isCanceled() { return canceled; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
