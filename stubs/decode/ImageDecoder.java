// Stands in for Universal Image Loader's core.decode.BaseImageDecoder, without its logging (real UIL 1.9.5 class).
package decode;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public class ImageDecoder extends BaseImageDecoder {
    public ImageDecoder() {
        super(false);
    }
}
