package brinenia.tv.videoplayer.utils;

/**
 * Picasso transformation that rounds the corners of a poster: the one from
 * jp.wasabeef:picasso-transformations, under the name the adapters use. Its nested CornerType
 * (ALL, TOP, ...) picks the corners.
 */
public class RoundedCornersTransformation extends jp.wasabeef.picasso.transformations.RoundedCornersTransformation {

    public RoundedCornersTransformation(int radius, int margin) {
        super(radius, margin);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
