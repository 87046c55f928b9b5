package playback;

/**
 * Two settled states and two in-between states.
 */
public enum PlayState {
    Open,
    Close,
    Opening,
    Closing
}
