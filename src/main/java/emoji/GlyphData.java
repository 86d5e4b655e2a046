package emoji;

import flat.MetadataEntry;

/**
 * One emoji of the metadata. The lowest two bits of flags cache whether the font already draws it
 * (1 no, 2 yes, 0 not checked yet); bit 4 marks an emoji excluded from replacement.
 */
public class GlyphData {
    /**
     * Example: flags 6 is 4 plus 2, meaning excluded and already drawn by the font.
     */
    public int flags;
    private final MetadataEntry entry;

    public GlyphData(MetadataEntry entry) {
        this.entry = entry;
    }

    public MetadataEntry metadataItem() {
        return entry;
    }
}
