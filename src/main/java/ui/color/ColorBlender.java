package ui.color;

import android.graphics.Color;

/** 
 * Utility class that blend colors.
 */
public final class ColorBlender {
	/**
	 * Blend two different colors.
	 * <p>
	 * We use SRC_OVER to blend two different colors.
	 * 
	 * @param topColor - a color will overlaps the other one.
	 * @param backgroundColor - a color which shines through the other color.
	 * @return A blended color
	 */
	public static int blend(int topColor, int backgroundColor) {
		int topAlpha = Color.alpha(topColor);
		int backgroundAlpha = Color.alpha(backgroundColor);

		int blendedAlpha = blendAlpha(backgroundAlpha, topAlpha);

		return Color.argb(
				blendedAlpha,
				blendChannel(Color.red(topColor), topAlpha,
						Color.red(backgroundColor), backgroundAlpha, blendedAlpha),
				blendChannel(Color.green(topColor), topAlpha,
						Color.green(backgroundColor), backgroundAlpha, blendedAlpha),
				blendChannel(Color.blue(topColor), topAlpha,
						Color.blue(backgroundColor), backgroundAlpha, blendedAlpha));
	}

	private static int blendAlpha(int backgroundAlpha, int topAlpha) {
		// Combined coverage with integer division. With top 128 and background 128: 255 -
		// 127*127/255 = 255 - 63 = 192. An opaque layer on either side gives 255.
		return 255 - (255 - topAlpha) * (255 - backgroundAlpha) / 255;
	}

	private static int blendChannel(int topChannel,
			int topAlpha, int backgroundChannel, int backgroundAlpha,
			int blendedAlpha) {

		// Zero only when both inputs are fully transparent, so the division below never sees zero.
		if (blendedAlpha == 0)
			return 0;

		// Each channel is weighted by its alpha and divided by the combined alpha. The largest
		// numerator is about 33 million, which fits in an int. Red 255 at alpha 128 over opaque
		// red 0 gives 255*255*128 / (255*255) = 128.
		return (topChannel * 255 * topAlpha + backgroundChannel
				* backgroundAlpha * (255 - topAlpha))
				/ (blendedAlpha * 255);
	}

	/**
	 * Pass color code integer and alpha.
	 * <p>
	 * Alpha is represented as 0 to 255 and is placed in the left most byte,
	 * the low three bytes keep the color code.
	 * 
	 * @param colorCode
	 *            - original color code
	 * @param alpha
	 *            - level of transparency.
	 * @return a color code with alpha.
	 */
	public static int withAlpha(int colorCode, int alpha) {
		// Values outside 0..255 would shift bits past the top byte and corrupt the result.
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between "
					+ 0 + " and " + 255 + '.');
		}
		// Replaces only the top byte. For example, withAlpha(0x80FF0000, 0x40) gives 0x40FF0000.
		return alpha << 24 | (0x00ffffff & colorCode);

	}
}
