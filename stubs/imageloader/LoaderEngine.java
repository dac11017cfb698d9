// Stands in for Universal Image Loader's core.ImageLoaderEngine; creating one initialises the real UIL 1.9.5 singleton.
package imageloader;

public class LoaderEngine {
    public LoaderEngine(LoaderConfiguration configuration) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(configuration.configuration);
    }
}
