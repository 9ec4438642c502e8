package constants;

/**
 * Constants of the play lists.
 */
public final class AudioConstants {
    /** Belongs to the play-list keys, which this source keeps hidden. */
    public static final String key = "AudioConstants.key";
}
