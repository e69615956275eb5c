// Stand-in for the TakePhoto library (org.devio.takephoto, not served here): the outcome of a
// pick, its image.
package org.devio.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
