package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

/**
 * Reflects public API of the BSL object type ImageSize.
 *
 * @param <TImageSize> the image size 'class' type
 */
public interface ImageSizeBslInterface<TImageSize > {

    /**
     * The default ImageSize 'class' constructor.
     *
     * @param inpWidtharg the constructor argument for Width
     * @param inpHeightarg the constructor argument for Height
     * @return the new instance of the ImageSize 'class'
     */
    TImageSize  constructorDefault(int inpWidtharg, int inpHeightarg);


    /**
     * Getter for an 'attribute' Width.
     *
     * @param inpThis the instance of the ImageSize 'class'
     * @return the value of the attribute Width
     */
    int getWidth(TImageSize  inpThis);

    /**
     * Getter for an 'attribute' Height.
     *
     * @param inpThis the instance of the ImageSize 'class'
     * @return the value of the attribute Height
     */
    int getHeight(TImageSize  inpThis);


    /**
     * Returns a string description of the ImageSize.
     *
     * @param inpThis the instance of the ImageSize 'class'
     * @return the ImageSize string representation
     */
    String toString(TImageSize  inpThis);

}
