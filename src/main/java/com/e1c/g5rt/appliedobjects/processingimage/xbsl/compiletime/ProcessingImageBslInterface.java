package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

/**
 * Reflects public API of the BSL object type ProcessingImage.
 *
 * @param <TImageProcessing> the image processing 'class' type
 * @param <TBytes> the BSL 'Байты' type
 * @param <TImageFormat> the BSL 'ФорматИзображения' enum type
 * @param <TReadableStream> the BSL 'ЧитаемыйПоток' type
 * @param <TColorFormat> the BSL 'ЦветовойФормат' enum type
 * @param <TImageSize> the BSL 'РазмерИзображения' type
 */
public interface ProcessingImageBslInterface<
        TImageProcessing ,
        TBytes ,
        TImageFormat ,
        TReadableStream ,
        TColorFormat ,
        TImageSize > {


    /**
     * The default ProcessingImage 'class' constructor.
     *
     * @param inpStreamarg the constructor argument for Stream
     * @return the new instance of the ProcessingImage 'class'
     */
    TImageProcessing  constructorDefault(TReadableStream  inpStreamarg);
    /**
     * The second ProcessingImage 'class' constructor.
     *
     * @param inpDataarg the constructor argument for Data
     * @return the new instance of the ProcessingImage 'class'
     */
    TImageProcessing  constructor(TBytes  inpDataarg);

    /**
     * 'Function' GetImage
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @return 'function' call result
     */
    TBytes  getImage(TImageProcessing  inpThis);
    /**
     * 'Procedure' SetFormat
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpFormatarg the 'procedure' argument for Format
     * @return 'procedure' call result
     */
    TImageProcessing  setFormat(TImageProcessing  inpThis, TImageFormat  inpFormatarg);
    /**
     * 'Procedure' SelectArea
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpXarg the 'procedure' argument for X
     * @param inpYarg the 'procedure' argument for Y
     * @param inpWidtharg the 'procedure' argument for Width
     * @param inpHeightarg the 'procedure' argument for Height
     * @return 'procedure' call result
     */
    TImageProcessing  selectArea(TImageProcessing  inpThis, int inpXarg, int inpYarg, int inpWidtharg, int inpHeightarg);
    /**
     * 'Procedure' Rotate
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpAnglearg the 'procedure' argument for Angle
     * @return 'procedure' call result
     */
    TImageProcessing  rotate(TImageProcessing  inpThis, double inpAnglearg);
    /**
     * 'Procedure' Scale
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpMultiplierarg the 'procedure' argument for Multiplier
     * @return 'procedure' call result
     */
    TImageProcessing  scale(TImageProcessing  inpThis, double inpMultiplierarg);
    /**
     * 'Procedure' SetSize
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpWidtharg the 'procedure' argument for Width
     * @param inpHeightarg the 'procedure' argument for Height
     * @param inpKeepAspectRatioarg the 'procedure' argument for KeepAspectRatio
     * @return 'procedure' call result
     */
    TImageProcessing  setSize(TImageProcessing  inpThis , int inpWidtharg, int inpHeightarg, boolean inpKeepAspectRatioarg);
    /**
     * 'Procedure' SetWidth
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpWidtharg the 'procedure' argument for Width
     * @return 'procedure' call result
     */
    TImageProcessing  setWidth(TImageProcessing  inpThis, int inpWidtharg);
    /**
     * 'Procedure' SetHeight
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpHeightarg the 'procedure' argument for Height
     * @return 'procedure' call result
     */
    TImageProcessing  setHeight(TImageProcessing  inpThis, int inpHeightarg);
    /**
     * 'Procedure' ToGrayScale
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @return 'procedure' call result
     */
    TImageProcessing  toGrayScale(TImageProcessing  inpThis);
    /**
     * 'Procedure' SetColorFormat
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @param inpColorFormatarg the 'procedure' argument for ColorFormat
     * @return 'procedure' call result
     */
    TImageProcessing  setColorFormat(TImageProcessing  inpThis, TColorFormat  inpColorFormatarg);
    /**
     * 'Procedure' CropCircle
     *
     * @param inpThis 'this' argument (value of the BSL system term 'ЭтотОбъект')
     * @return 'procedure' call result
     */
    TImageProcessing  cropCircle(TImageProcessing  inpThis);
    /**
     * Getter for an 'attribute' OriginalSize.
     *
     * @param inpThis the instance of the ProcessingImage 'class'
     * @return the value of the attribute OriginalSize
     */
    TImageSize  getOriginalSize(TImageProcessing  inpThis);

}
