/*
 * Normalises every loaded image to TYPE_INT_ARGB or TYPE_INT_RGB by passing it through draw, which
 * also builds the new canvas for rotate, resize, colour-format change and circle crop. selectArea
 * and toGrayScale instead work on the current BufferedImage, and setFormat only records the
 * encoding. The format found while reading is kept until setFormat and decides what getImage
 * writes, with alpha dropped first for JPEG and BMP. The instance holds no state, so the one
 * INSTANCE serves every ProcessingImage.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ColorFormat;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Implements the BSL type ProcessingImage with java.awt and javax.imageio. Every method but
 * GetImage changes the image in place and returns it, so that calls chain.
 */
public final class ProcessingImageBslImpl implements
        ProcessingImageBslInterface<ProcessingImage, byte[], ImageFormat, InputStream, ColorFormat, ImageSize> {

    /** Instance. */
    public static final ProcessingImageBslImpl INSTANCE = new ProcessingImageBslImpl();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ProcessingImageBslImpl() {
    }

    /**
     * Reads PNG, JPEG, BMP or GIF data.
     *
     * @throws IllegalArgumentException when the data is no image of those formats
     * @throws UncheckedIOException when the image cannot be read
     */
    @Override
    public ProcessingImage constructorDefault(final InputStream inpStreamarg) {
        try (ImageInputStream input = ImageIO.createImageInputStream(inpStreamarg)) {
            final Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
            if (!readers.hasNext()) {
                throw new IllegalArgumentException("The data is not an image");
            }
            // Only the first reader is used, and read(0) takes only the first image in the data,
            // so a multi-image GIF keeps its first frame.
            final ImageReader reader = readers.next();
            reader.setInput(input);
            final BufferedImage image = reader.read(0);
            // The reader's format name is matched against ImageFormat ignoring case, so "png" and
            // "JPEG" both map. A format some installed reader accepts but ImageFormat lacks is
            // refused.
            final String name = reader.getFormatName();
            final ImageFormat format = Arrays.stream(ImageFormat.values())
                    .filter(f -> f.name().equalsIgnoreCase(name))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unsupported image format: " + name));
            // Normalising here means later per-pixel code and draw only ever see one of the two
            // int layouts; originalSize is taken from this image.
            return new ProcessingImage(convert(image, hasAlpha(image)), format);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ProcessingImage constructor(final byte[] inpDataarg) {
        // Bytes take the same path as a stream.
        return constructorDefault(new ByteArrayInputStream(inpDataarg));
    }

    @Override
    public byte[] getImage(final ProcessingImage inpThis) {
        BufferedImage image = inpThis.image;
        if (inpThis.format == ImageFormat.Jpeg || inpThis.format == ImageFormat.Bmp) {
            // Their writers refuse alpha.
            image = convert(image, false);
        }
        // convert(image, false) above draws on white, so transparent areas come out white.
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            // The lowercased constant name is the ImageIO format name, so Jpeg becomes "jpeg".
            ImageIO.write(image, inpThis.format.name().toLowerCase(Locale.ROOT), output);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        return output.toByteArray();
    }

    @Override
    public ProcessingImage setFormat(final ProcessingImage inpThis, final ImageFormat inpFormatarg) {
        // Pixels stay as they are until getImage encodes them.
        inpThis.format = inpFormatarg;
        return inpThis;
    }

    @Override
    public ProcessingImage selectArea(final ProcessingImage inpThis, final int inpXarg, final int inpYarg,
            final int inpWidtharg, final int inpHeightarg) {
        // getSubimage throws RasterFormatException for an area outside the image. The subimage
        // shares pixel data with the previous image, which this object no longer references.
        inpThis.image = inpThis.image.getSubimage(inpXarg, inpYarg, inpWidtharg, inpHeightarg);
        return inpThis;
    }

    @Override
    public ProcessingImage rotate(final ProcessingImage inpThis, final double inpAnglearg) {
        final BufferedImage image = inpThis.image;
        // In image space y points down, so a positive angle turns clockwise.
        final AffineTransform rotation = AffineTransform.getRotateInstance(Math.toRadians(inpAnglearg));
        // For 90 degrees on 30 x 20, the corners go to (0,0), (0,30), (-20,30) and (-20,0), so
        // bounds start at x -20 and are 20 wide and 30 tall.
        final Rectangle bounds =
                rotation.createTransformedShape(new Rectangle(image.getWidth(), image.getHeight())).getBounds();
        // The translation moves the turned image's bounds to the origin (by 20 in the example), so
        // no part is cut off and the canvas just fits it.
        final AffineTransform transform = AffineTransform.getTranslateInstance(-bounds.x, -bounds.y);
        transform.concatenate(rotation);
        inpThis.image = draw(image, hasAlpha(image), bounds.width, bounds.height, transform, null);
        return inpThis;
    }

    @Override
    public ProcessingImage scale(final ProcessingImage inpThis, final double inpMultiplierarg) {
        // Both sides are rounded separately: 30 x 20 times 0.5 gives 15 x 10, and times 1/3 gives
        // 10 x 7.
        return resize(inpThis, (int) Math.round(inpThis.image.getWidth() * inpMultiplierarg),
                (int) Math.round(inpThis.image.getHeight() * inpMultiplierarg));
    }

    @Override
    public ProcessingImage setSize(final ProcessingImage inpThis, final int inpWidtharg, final int inpHeightarg,
            final boolean inpKeepAspectRatioarg) {
        if (inpKeepAspectRatioarg) {
            // The smaller factor makes the result fit inside the box: 30 x 20 into 15 x 15 gives
            // min(0.5, 0.75) = 0.5, so 15 x 10.
            return scale(inpThis, Math.min((double) inpWidtharg / inpThis.image.getWidth(),
                    (double) inpHeightarg / inpThis.image.getHeight()));
        }
        return resize(inpThis, inpWidtharg, inpHeightarg);
    }

    @Override
    public ProcessingImage setWidth(final ProcessingImage inpThis, final int inpWidtharg) {
        // The height follows the same factor: width 60 on 30 x 20 gives 2, so 60 x 40.
        return scale(inpThis, (double) inpWidtharg / inpThis.image.getWidth());
    }

    @Override
    public ProcessingImage setHeight(final ProcessingImage inpThis, final int inpHeightarg) {
        return scale(inpThis, (double) inpHeightarg / inpThis.image.getHeight());
    }

    @Override
    public ProcessingImage toGrayScale(final ProcessingImage inpThis) {
        final BufferedImage image = inpThis.image;
        // Works pixel by pixel on the current image, with no new canvas.
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                final int argb = image.getRGB(x, y);
                // BT.601 luma weights: opaque red gives round(0.299 * 255) = 76 = 0x4C, and blue
                // gives round(0.114 * 255) = 29 = 0x1D.
                final long grey = Math.round(
                        0.299 * (argb >> 16 & 0xFF) + 0.587 * (argb >> 8 & 0xFF) + 0.114 * (argb & 0xFF));
                // Alpha is kept, and multiplying by 0x010101 copies the grey into red, green and
                // blue, so 76 becomes 0x4C4C4C.
                image.setRGB(x, y, argb & 0xFF000000 | (int) grey * 0x010101);
            }
        }
        return inpThis;
    }

    @Override
    public ProcessingImage setColorFormat(final ProcessingImage inpThis, final ColorFormat inpColorFormatarg) {
        // Rgb draws onto white, so partly transparent pixels are blended with white; Rgba copies
        // into TYPE_INT_ARGB.
        inpThis.image = convert(inpThis.image, inpColorFormatarg == ColorFormat.Rgba);
        return inpThis;
    }

    @Override
    public ProcessingImage cropCircle(final ProcessingImage inpThis) {
        final BufferedImage image = inpThis.image;
        // On 30 x 20, side is 20 and the translation is ((20-30)/2, 0) = (-5, 0), which centres
        // the square; odd differences round toward zero.
        final int side = Math.min(image.getWidth(), image.getHeight());
        // Always drawn with alpha, so the area outside the circle stays transparent even for an
        // RGB source; JPEG or BMP output later turns it white.
        inpThis.image = draw(image, true, side, side,
                AffineTransform.getTranslateInstance((side - image.getWidth()) / 2, (side - image.getHeight()) / 2),
                new Ellipse2D.Double(0, 0, side, side));
        return inpThis;
    }

    @Override
    public ImageSize getOriginalSize(final ProcessingImage inpThis) {
        // Fixed at load, so later resizing or rotating does not change it.
        return inpThis.originalSize;
    }

    private static boolean hasAlpha(final BufferedImage image) {
        return image.getColorModel().hasAlpha();
    }

    private static BufferedImage convert(final BufferedImage image, final boolean alpha) {
        // An identity transform gives a same-size copy in the chosen pixel type.
        return draw(image, alpha, image.getWidth(), image.getHeight(), new AffineTransform(), null);
    }

    private static ProcessingImage resize(final ProcessingImage inpThis, final int width, final int height) {
        final BufferedImage image = inpThis.image;
        // Separate factors for x and y make the source fill width by height exactly, so the aspect
        // ratio can change.
        inpThis.image = draw(image, hasAlpha(image), width, height,
                AffineTransform.getScaleInstance((double) width / image.getWidth(), (double) height / image.getHeight()),
                null);
        return inpThis;
    }

    /**
     * Draws the image, transformed and clipped, on a new width x height one: TYPE_INT_ARGB, or
     * TYPE_INT_RGB on white.
     */
    private static BufferedImage draw(final BufferedImage image, final boolean alpha, final int width,
            final int height, final AffineTransform transform, final Shape clip) {
        // A new BufferedImage starts with all pixels zero, which is transparent for ARGB but black
        // for RGB, so the RGB canvas is filled with white first.
        final BufferedImage result =
                new BufferedImage(width, height, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        final Graphics2D graphics = result.createGraphics();
        if (!alpha) {
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, width, height);
        }
        // Bilinear interpolation smooths the scaled or rotated result.
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        // Graphics2D.clip(null) clears the clip, so every caller but cropCircle draws on the whole
        // canvas.
        graphics.clip(clip);
        graphics.drawImage(image, transform, null);
        // Releases the graphics context once drawing is done.
        graphics.dispose();
        return result;
    }
}
