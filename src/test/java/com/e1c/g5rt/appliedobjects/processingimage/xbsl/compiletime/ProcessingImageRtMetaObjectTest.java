/*
 * Drives the runtime meta objects by action number: methods 0 GetImage through 10 CropCircle,
 * property 0 OriginalSize, constructor 0 from a stream and 1 from bytes. Each test loads a fresh
 * picture from encode, applies calls through call, which checks that each method but GetImage
 * returns the same object, and decodes GetImage's output with result to check sizes and pixels.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.processingimage.common.ColorFormat;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.Arrays;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import org.junit.jupiter.api.Test;

/**
 * Calls ProcessingImage and ImageSize as the platform does: by action number, numbers as BigDecimal.
 * The picture is 30 x 20, its left half red and its right half half-transparent blue.
 */
class ProcessingImageRtMetaObjectTest {

    /**
     * Opaque red in ARGB.
     */
    private static final int RED = 0xFFFF0000;

    /**
     * Blue with alpha 0x80; pixel asserts compare with this exact value after a PNG round trip.
     */
    private static final int BLUE = 0x800000FF;

    /**
     * A fresh runtime object per test instance, wrapping the stateless singleton.
     */
    private final ProcessingImageRtMetaObject images = new ProcessingImageRtMetaObject(ProcessingImageBslImpl.INSTANCE);

    private final ImageSizeRtMetaObject sizes = new ImageSizeRtMetaObject(ImageSizeBslImpl.INSTANCE);

    @Test
    void imageSizeAnswersItsMembersAndRejectsNegativesAndAssignment() {
        // Constructor 0 takes width and height as BigDecimal; property 0 gives the width, property
        // 1 the height, and method 0 the "WxH" text.
        final Object size = sizes.create(null, 0, new Object[]{num(640), num(480)}, null);
        assertEquals(num(640), sizes.getPropertyN(0, size, null));
        assertEquals(num(480), sizes.getPropertyN(1, size, null));
        assertEquals("640x480", sizes.callMethodN(0, size, new Object[0], null));
        // A negative dimension and an assignment to a property are both expected to throw.
        assertThrows(IllegalArgumentException.class, () -> sizes.create(null, 0, new Object[]{num(1), num(-1)}, null));
        assertThrows(IllegalStateException.class, () -> sizes.setPropertyN(0, size, num(1), null));
    }

    @Test
    void loadsEachFormatFromBytesAndStreamAndWritesItBackByDefault() throws IOException {
        for (final String format : new String[]{"png", "jpeg", "bmp", "gif"}) {
            final byte[] data = encode(format);
            final Object fromStream = images.create(null, 0, new Object[]{new ByteArrayInputStream(data)}, null);
            final Object image = images.create(null, 1, new Object[]{data}, null);
            assertEquals(new ImageSize(30, 20), images.getPropertyN(0, fromStream, null));
            // Rotating by 90 makes the image 20 x 30, yet OriginalSize still reads "30x20" because
            // it is fixed at load.
            call(image, 3, num(90));
            assertEquals("30x20", sizes.callMethodN(0, images.getPropertyN(0, image, null), new Object[0], null));
            // With no SetFormat, GetImage writes in the format that was read.
            assertEquals(format, formatOf((byte[]) call(image, 0)).toLowerCase());
        }
    }

    @Test
    void getImageFlattensAlphaForJpegAndBmp() throws IOException {
        for (final ImageFormat format : new ImageFormat[]{ImageFormat.Jpeg, ImageFormat.Bmp}) {
            // SetFormat(1) on the PNG picture, whose alpha must be dropped for these encodings;
            // the width stays 30.
            final byte[] data = (byte[]) call(call(load(), 1, format), 0);
            assertEquals(format.name().toLowerCase(), formatOf(data).toLowerCase());
            final BufferedImage written = ImageIO.read(new ByteArrayInputStream(data));
            assertFalse(written.getColorModel().hasAlpha());
            assertEquals(30, written.getWidth());
        }
    }

    @Test
    void selectAreaCrops() {
        // The area starts at x 15, the first blue column, so its top-left pixel is BLUE.
        final BufferedImage result = result(call(load(), 2, num(15), num(0), num(10), num(5)));
        assertEquals(10, result.getWidth());
        assertEquals(5, result.getHeight());
        assertEquals(BLUE, result.getRGB(0, 0));
    }

    @Test
    void rotateTurnsClockwiseAndKeepsTheWholeImage() {
        final BufferedImage quarter = result(call(load(), 3, num(90)));
        assertEquals(20, quarter.getWidth());
        assertEquals(30, quarter.getHeight());
        // Result pixel (x, y) comes from source (y, 20 - x): (10,0) reads source (0,10), which is
        // red, and (10,29) reads (29,10), which is blue.
        assertEquals(RED, quarter.getRGB(10, 0));
        assertEquals(BLUE, quarter.getRGB(10, 29));
        final BufferedImage turned = result(call(load(), 3, num(45)));
        // At 45 degrees each side of the bounds is (30 + 20) * cos 45, about 35.4; corner (0,0)
        // lies outside the turned picture and stays transparent zero.
        assertTrue(turned.getWidth() >= 35 && turned.getHeight() >= 35);
        assertEquals(0, turned.getRGB(0, 0));
    }

    @Test
    void scaleAndSetSizeResize() {
        assertSize(60, 40, call(load(), 4, new BigDecimal("2")));
        // Keeping the ratio fits 30 x 20 into 15 x 15 with factor 0.5; without it, the image is
        // stretched to 15 x 15.
        assertSize(15, 10, call(load(), 5, num(15), num(15), true));
        assertSize(15, 15, call(load(), 5, num(15), num(15), false));
        assertSize(60, 40, call(load(), 6, num(60)));
        // SetHeight(10) gives factor 0.5, so the width follows to 15.
        assertSize(15, 10, call(load(), 7, num(10)));
    }

    @Test
    void toGrayScaleMakesEachPixelItsGrey() {
        final BufferedImage result = result(call(load(), 8));
        // Red gives grey 76 = 0x4C at full alpha; blue gives 29 = 0x1D with its alpha 0x80 kept.
        assertEquals(0xFF4C4C4C, result.getRGB(0, 0));
        assertEquals(0x801D1D1D, result.getRGB(29, 19));
    }

    @Test
    void setColorFormatDropsOrKeepsAlpha() {
        assertFalse(result(call(load(), 9, ColorFormat.Rgb)).getColorModel().hasAlpha());
        // Going to Rgb blends the blue onto white first, so converting back to Rgba leaves alpha
        // 0xFF.
        final BufferedImage rgba = result(call(call(load(), 9, ColorFormat.Rgb), 9, ColorFormat.Rgba));
        assertTrue(rgba.getColorModel().hasAlpha());
        assertEquals(0xFF, rgba.getRGB(29, 0) >>> 24);
    }

    @Test
    void cropCircleKeepsTheCentredCircle() {
        final BufferedImage result = result(call(load(), 10));
        // The 20-pixel square is centred by shifting 5 pixels left, so result (5,10) reads source
        // (10,10), which is red, and (15,10) reads (20,10), which is blue; corner (0,0) is outside
        // the circle.
        assertEquals(20, result.getWidth());
        assertEquals(20, result.getHeight());
        assertEquals(0, result.getRGB(0, 0));
        assertEquals(RED, result.getRGB(5, 10));
        assertEquals(BLUE, result.getRGB(15, 10));
    }

    @Test
    void rejectsBadCallsBeforeTheImageChanges() {
        final Object image = load();
        // A negative y, a string where a number is expected, method 11 past CropCircle, and
        // assignment to OriginalSize must all fail and leave the picture 30 x 20.
        assertThrows(IllegalArgumentException.class, () -> call(image, 2, num(0), num(-1), num(1), num(1)));
        assertThrows(IllegalArgumentException.class, () -> call(image, 3, "90"));
        assertThrows(IllegalStateException.class, () -> call(image, 11));
        assertThrows(IllegalStateException.class, () -> images.setPropertyN(0, image, null, null));
        assertSize(30, 20, image);
        // Two bytes match no reader; the first 60 PNG bytes are expected to fail while reading, as
        // UncheckedIOException.
        assertThrows(IllegalArgumentException.class, () -> images.create(null, 1, new Object[]{new byte[]{1, 2}}, null));
        assertThrows(UncheckedIOException.class,
                () -> images.create(null, 1, new Object[]{Arrays.copyOf(encode("png"), 60)}, null));
    }

    private Object load() {
        // Constructor 1 with the 30 x 20 PNG, which keeps alpha.
        return images.create(null, 1, new Object[]{encode("png")}, null);
    }

    private Object call(final Object image, final int number, final Object... params) {
        final Object result = images.callMethodN(number, image, params, null);
        // Method 0 returns bytes; every other method must return the image itself so that calls
        // chain.
        if (number > 0) {
            assertSame(image, result);
        }
        return result;
    }

    private BufferedImage result(final Object image) {
        try {
            return ImageIO.read(new ByteArrayInputStream((byte[]) call(image, 0)));
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void assertSize(final int width, final int height, final Object image) {
        final BufferedImage result = result(image);
        // Compared as one "WxH" string, so a failure shows both sides at once.
        assertEquals(width + "x" + height, result.getWidth() + "x" + result.getHeight());
    }

    private static BigDecimal num(final int value) {
        // Numbers are passed as BigDecimal, as the platform does.
        return BigDecimal.valueOf(value);
    }

    private static byte[] encode(final String format) {
        // PNG and GIF keep alpha; JPEG and BMP are built as RGB.
        final BufferedImage picture = new BufferedImage(30, 20,
                "png".equals(format) || "gif".equals(format) ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 30; x++) {
                picture.setRGB(x, y, x < 15 ? RED : BLUE);
            }
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, format, output);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        return output.toByteArray();
    }

    private static String formatOf(final byte[] data) throws IOException {
        try (ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            final ImageReader reader = ImageIO.getImageReaders(input).next();
            // The reader's format name is compared in lowercase by the callers.
            return reader.getFormatName();
        }
    }
}
