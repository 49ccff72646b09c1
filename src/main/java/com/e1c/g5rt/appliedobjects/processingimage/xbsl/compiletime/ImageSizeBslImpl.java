/*
 * Backs the BSL ImageSize with the ImageSize record: the constructor packs width and height, the
 * getters read them back, and toString joins them with "x", so 640 and 480 give "640x480". No
 * check on the values is made here.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

/**
 * Implements the BSL type ImageSize.
 */
public final class ImageSizeBslImpl implements ImageSizeBslInterface<ImageSize> {

    /** Instance. */
    public static final ImageSizeBslImpl INSTANCE = new ImageSizeBslImpl();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ImageSizeBslImpl() {
    }

    @Override
    public ImageSize constructorDefault(final int inpWidtharg, final int inpHeightarg) {
        return new ImageSize(inpWidtharg, inpHeightarg);
    }

    @Override
    public int getWidth(final ImageSize inpThis) {
        return inpThis.width();
    }

    @Override
    public int getHeight(final ImageSize inpThis) {
        return inpThis.height();
    }

    @Override
    public String toString(final ImageSize inpThis) {
        return inpThis.width() + "x" + inpThis.height();
    }
}
